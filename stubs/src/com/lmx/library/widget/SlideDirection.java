// Stand-in for the ClearScreenLayout library (not served by any registry): only the members this app calls.
package com.lmx.library.widget;

public enum SlideDirection {
    LEFT, RIGHT
}
