package com.talrero.jmsadmin;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map that preserves the orders of the elements.
 * This class is a very simple implementation that works
 * mostly for our use of printing to file.
 */
public class OrderedMap extends AbstractMap implements Map {

    /**
     * Entries are kept in insertion order. A key that is put again keeps its first position, and
     * every lookup scans the list, so put and get take time linear in the size.
     */
    private List _entries = new LinkedList();

    /**
     * Return the entry set.
     */
    public Set entrySet() {
        // Each call returns a new view over _entries, so removals made through it change this map
        // directly.
        return new EntrySet();
    }

    /**
     * Return the size of the map.
     */
    public int size() {
        return _entries.size();
    }

    /**
     * Return true if the map is empty.
     */
    public boolean isEmpty() {
        return _entries.isEmpty();
    }

    /**
     * Add an object to the map.
     * Replace the value if the key exists.
     */
    public Object put(Object key, Object value) {
        // Linear scan; a stored key is compared with equals against the given key.
        Entry e = findEntry(key);
        if(e == null) {
            // New keys are appended, which is what gives the map its print order.
            _entries.add(new Entry(key, value));
            return null;
        } else {
            // The old value is read first to give put the usual Map return value.
            Object oldVal = e.getValue();
            e.setValue(value);
            return oldVal;
        }
    }

    // Return the entry that matches the specified key.
    private Entry findEntry(Object key) {
        Iterator i = _entries.iterator();
        while(i.hasNext()) {
            Entry entry = (Entry)i.next();
            if(entry.getKey().equals(key))
                return entry;
        }
        // Got here, not found.
        return null;
    }
    

    /**
     * Set extension to make the use of <code>Iterator</code>
     * and <code>remove</code> transparent to the implementation.
     */
    private class EntrySet extends AbstractSet implements Set {

        /**
         * The matching OrderedMap iterator
         * @return  The <code>Iterator</code>
         */
        public Iterator iterator() {
            // Returns the list's own iterator, so Iterator.remove, which AbstractMap uses for its
            // remove paths, takes the entry out of the map.
            return _entries.iterator();
        }

        /**
         * Returns whether the provided object exist the set
         * @param o The object to check
         * @return  <code>true</code> when the object is in the set.
         */
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry))
                return false;
            Map.Entry e = (Map.Entry) o;
            Entry entry = findEntry(e.getKey());
            return (entry != null && entry.equals(e));
        }

        /**
         * Removes an object from the set
         * @param o The object to remove
         * @return  <code>true</code> capable to remove it
         */
        public boolean remove(Object o) {
            return _entries.remove(o);
        }

        /**
         * Returns the set size
         * @return  The size
         */
        public int size() {
            return _entries.size();
        }

        /**
         * Clears the contents of the set
         */
        public void clear() {
            _entries.clear();
        }
    }

    // Map entry class for <code>OrderedMap</code> elements
    // Very simple class with no checking (on key equality,
    // for example).
    private class Entry implements Map.Entry {

        // Keeps the key and value
        private Object _key;
        private Object _value;

        /**
         * Create object with a key and a value.
         * @param key   The key
         * @param value The value
         */
        Entry(Object key, Object value) {
            _key = key;
            _value = value;
        }

        /**
         * The key of the object
         * @return  The key
         */
        public Object getKey() {
            return _key;
        }

        /**
         * The value of the key object
         * @return  The value
         */
        public Object getValue() {
            return _value;
        }

        /**
         * Sets the new value for the key
         * @param value The value to associate
         * @return  The previous value
         */
        public Object setValue(Object value) {
            Object oldValue = _value;
            _value = value;
            return oldValue;
        }

    } // end of class Entry

} // end of class OrderedMap
