/*
 * Keeps two separate ordered lists, ItemPair entries and PositionRecord items, each backed by a
 * Vector and read by index.
 */
package game;

import java.util.Vector;

import unnamed.Item;

public final class EntityList {

    private Vector entries = new Vector();
    private Vector items = new Vector();

    public final void addEntry( ItemPair entry ) {
        this.entries.addElement( entry );
    }

    public final void addItem( PositionRecord record ) {
        this.items.addElement( record );
    }

    /**
     * Vector.removeElement drops only the first element equal to the record, if there is one.
     */
    public final void removeItem( PositionRecord record ) {
        this.items.removeElement( record );
    }

    /**
     * Compares each entry's item by identity and removes only the first match; a target with no
     * entry leaves the list unchanged.
     */
    public final void removeEntry( Item target ) {
        for ( int i = 0; i < this.entries.size(); i++ ) {
            if ( ItemPair.itemOf( (ItemPair)this.entries.elementAt( i ) ) == target ) {
                this.entries.removeElementAt( i );
                return;
            }
        }

    }

    public final ItemPair getEntry( int index ) {
        return (ItemPair)this.entries.elementAt( index );
    }

    public final PositionRecord getItem( int index ) {
        return (PositionRecord)this.items.elementAt( index );
    }

    public final int entryCount() {
        return this.entries.size();
    }

    public final int itemCount() {
        return this.items.size();
    }
}
