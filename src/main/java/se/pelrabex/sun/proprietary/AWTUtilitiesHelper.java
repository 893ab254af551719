/*
 * Static pass-throughs to the com.sun.awt.AWTUtilities calls for window translucency, opacity,
 * shape and component mixing. Each method forwards its arguments unchanged and returns the result.
 * The class keeps no state, so callers can use these features without depending on the
 * platform-internal package themselves.
 */
package se.pelrabex.sun.proprietary;

import com.sun.awt.AWTUtilities;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.Shape;
import java.awt.Window;

/**
 * Holds no fields and only static methods, so it is used without creating an instance.
 */
public class AWTUtilitiesHelper
{
    
    /**
     * Reports whether the current platform supports the given translucency kind, so callers can
     * check before asking a window for it.
     */
    public static boolean isTranslucencySupported(AWTUtilities.Translucency translucency)
    {
        return AWTUtilities.isTranslucencySupported(translucency);
    }
    
    public static void setWindowOpacity(Window window, float opacity)
    {
        AWTUtilities.setWindowOpacity(window, opacity);
    }
    
    public static float getWindowOpacity(Window window)
    {
        return AWTUtilities.getWindowOpacity(window);
    }
    
    public static Shape getWindowShape(Window window)
    {
        return AWTUtilities.getWindowShape(window);
    }
    
    public static void setWindowShape(Window window, Shape shape)
    {
        AWTUtilities.setWindowShape(window, shape);
    }
    
    public static void setWindowOpaque(Window window, boolean isOpaque)
    {
        AWTUtilities.setWindowOpaque(window, isOpaque);
    }
    
    public static boolean isWindowOpaque(Window window)
    {
        return AWTUtilities.isWindowOpaque(window);
    }
    
    public static boolean isTranslucencyCapable(GraphicsConfiguration gc)
    {
        return AWTUtilities.isTranslucencyCapable(gc);
    }
    
    public static void setComponentMixingCutoutShape(Component component, Shape shape)
    {
        AWTUtilities.setComponentMixingCutoutShape(component, shape);
    }
    
    
}
