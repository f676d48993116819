/*
 * Empty public class with no members.
 */
package TEST;

public class Poznamky {}
