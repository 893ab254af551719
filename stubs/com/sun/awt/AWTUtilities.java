/*
 * Stand-in for com.sun.awt.AWTUtilities, which left the JDK after version 8: the members that
 * AWTUtilitiesHelper calls, each handed on to the public java.awt API.
 */
package com.sun.awt;

import java.awt.*;

/**
 * Hands each call on to the matching java.awt method on Window, Component, GraphicsDevice or
 * GraphicsConfiguration, converting translucency kinds by constant name.
 */
public final class AWTUtilities
{
    public enum Translucency
    {
        PERPIXEL_TRANSPARENT, TRANSLUCENT, PERPIXEL_TRANSLUCENT
    }

    public static boolean isTranslucencySupported(Translucency translucency)
    {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.valueOf(translucency.name()));
    }

    public static void setWindowOpacity(Window window, float opacity)
    {
        window.setOpacity(opacity);
    }

    public static float getWindowOpacity(Window window)
    {
        return window.getOpacity();
    }

    public static Shape getWindowShape(Window window)
    {
        return window.getShape();
    }

    public static void setWindowShape(Window window, Shape shape)
    {
        window.setShape(shape);
    }

    public static void setWindowOpaque(Window window, boolean isOpaque)
    {
        Color c = window.getBackground() == null ? SystemColor.window : window.getBackground();
        window.setBackground(new Color(c.getRed(), c.getGreen(), c.getBlue(), isOpaque ? 255 : 0));
    }

    public static boolean isWindowOpaque(Window window)
    {
        return window.isOpaque();
    }

    public static boolean isTranslucencyCapable(GraphicsConfiguration gc)
    {
        return gc.isTranslucencyCapable();
    }

    public static void setComponentMixingCutoutShape(Component component, Shape shape)
    {
        component.setMixingCutoutShape(shape);
    }
}
