package com.nokia.example.utils;

import java.util.Stack;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class UINavigationStack {

    private Stack views;
    private MIDlet midlet;
    
    private Displayable lastView;

    public UINavigationStack(MIDlet midlet) {
        this.midlet = midlet;

        views = new Stack();
    }

    /**
     * Sets displayable as current view and stores currently set screen to
     * stack. This is intended to used when showing Nested views.
     *
     * @param view the view to show
     */
    public void pushView(Displayable view) {
        Display display = Display.getDisplay(midlet);
        Displayable currentView = display.getCurrent();

        if (currentView instanceof Alert && view instanceof Alert) {
            Displayable nextView = views.isEmpty() ? null : (Displayable) views.peek();
            display.setCurrent((Alert) view, nextView);
        } else {
            if(currentView == null) {
                currentView = lastView;
            }
            views.push(currentView);
            if (view instanceof Alert) {
                display.setCurrent((Alert) view, currentView);
            } else {
                display.setCurrent(view);
            }
        }
        
        // Remember the recently shown view
        lastView = view;
    }

    /**
     * Sets previously pushed view as current and removes it from stack. If
     * there is no previously pushed views on stack application is exited.
     *
     */
    public void popView() {
        Displayable returnTo = null;
        
        // Fetch previous view from the stack
        if (!views.isEmpty()) {
            returnTo = (Displayable) views.pop();
        }
 
        if (returnTo != null) {
            Display.getDisplay(midlet).setCurrent(returnTo);
        } else {
            // application is going to exit
            midlet.notifyDestroyed();
        }

    }
}
