/*
 * Defines a final Canvas whose paint callback is empty, so it draws nothing.
 */
package com.nokia.example.utils;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that paints nothing.
 */
final class BlankCanvas extends Canvas {

    protected final void paint( final Graphics graphics ) {}
}
