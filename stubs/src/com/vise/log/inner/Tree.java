// Stand-in for the ViseLog library (not served by any registry): only the members this app calls.
package com.vise.log.inner;

public abstract class Tree {

    public abstract void log(int priority, String tag, String message);
}
