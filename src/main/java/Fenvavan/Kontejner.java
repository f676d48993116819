/*
 * Adapts a LinkedList to the full List interface so the container can be serialized and handed to
 * Collections.sort. Nearly every method forwards straight to the inner list, with elementAt and
 * addElement behaving as get and add.
 */
package Fenvavan;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class Kontejner<T> implements Serializable,List<T> {

    /**
     * Backing list, created in the constructor, so it is not null once construction finishes.
     */
    private LinkedList<T> vec=null;
    public Kontejner(){
    vec=new LinkedList<T>();
    }
    public int size() {
        return vec.size();
    }

    public boolean isEmpty() {
     return vec.isEmpty();
    }

    public int indexOf(Object o) {
        return vec.indexOf(o);
    }

    
    public T elementAt(int index) {
        return vec.get(index);
    }

    public void addElement(T obj) {
        vec.add(obj);
    }

    public T get(int index) {
        return vec.get(index);
    }

    public boolean add(T e) {
        return vec.add(e);
    }

    public T remove(int index) {
        return vec.remove(index);
    }

    public synchronized String toString() {
        return super.toString();
    }

    public Iterator<T> iterator() {
        return vec.iterator();
    }

    public void add(int i, T v) {
        vec.add(i, v);
    }

    public void clear() {
        vec.clear();
    }

    /**
     * Copies the elements into a new Vector first, so the returned Enumeration walks a snapshot
     * that later changes to this container do not affect.
     */
    public Enumeration elements() {
        Vector tmp = new Vector(this.vec);
        return tmp.elements();
    }

    /**
     * Returns a view over the whole inner list, not a copy: writes through it change this
     * container, and structural changes made here afterwards invalidate the view.
     */
    public List<T> getList() {
        return vec.subList(0, vec.size());
    }

    public void setList(List<T> to) {
       
        
        
        // Clearing first means the container ends up holding exactly the given list's elements in
        // its order, rather than appending them to what was there.
        vec.clear();
        for (int i =0;i<to.size();i++)
        {
            this.vec.add(to.get(i));

        }
        
        
        
    }

    public boolean contains(Object o) {
        return vec.contains(o);
    }

    public Object[] toArray() {
        return vec.toArray();
    }

    public <T> T[] toArray(T[] a) {
        return vec.toArray(a);
    }

    public boolean containsAll(Collection<?> c) {
        return vec.containsAll(c);
    }

    public boolean addAll(Collection<? extends T> c) {
        return vec.addAll(c);
    }

    public boolean addAll(int index, Collection<? extends T> c) {
        return vec.addAll(index, c);
    }

    public boolean removeAll(Collection<?> c) {
        return vec.removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        return vec.retainAll(c);
    }


    public T set(int index, T element) {
        return vec.set(index, element);
    }

    public int lastIndexOf(Object o) {
        return vec.lastIndexOf(o);
    }

    public ListIterator<T> listIterator() {
        return vec.listIterator();
    }

    public ListIterator<T> listIterator(int index) {
        return vec.listIterator(index);
    }

    public List<T> subList(int fromIndex, int toIndex) {
        return vec.subList(fromIndex, toIndex);
    }

    @Override
    public boolean remove(Object o) {
        return vec.remove(o);
    }
    

   
}
