/*
 * Keeps a list of the Monster children alongside the widget group's own children, so callers can
 * copy that list or count how many of them are enabled. The add and remove hooks keep the list in
 * step with the children, and every add through addChild also requests a re-sort.
 */
package game;

import java.util.Vector;

import unnamed.Monster;
import unnamed.Widget;
import unnamed.WidgetGroup;

public final class ActorGroup extends WidgetGroup
{

    
    public ActorGroup(int x, int y, int width, int height)
    {
        super(x, y, width, height);
        // Created after the super call so the add and remove hooks have a list to write to.
        members = new Vector();
    }

    public final Vector copyMembers()
    {
        Vector vector = new Vector(members.size());
        for(int i = 0; i < members.size(); i++)
            vector.addElement(members.elementAt(i));

        return vector;
    }

    /**
     * The cast holds because onChildAdded only stores Monster instances in members.
     */
    public final int countActive()
    {
        int i = 0;
        for(int j = 0; j < members.size(); j++)
            if(((Monster)members.elementAt(j)).isEnabled())
                i++;

        return i;
    }

    public final Widget addChild(Widget widget)
    {
        Widget added = super.addChild(widget);
        // The sort is requested after the parent has added the child, so the new widget is
        // included in it.
        requestSort();
        return added;
    }

    public final void onChildAdded(Widget widget)
    {
        if(widget instanceof Monster)
            members.addElement(widget);
    }

    public final void onChildRemoved(Widget widget)
    {
        if(widget instanceof Monster)
            members.removeElement(widget);
    }

    private Vector members;
}
