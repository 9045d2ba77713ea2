// Stand-in for the MobSDK (not served by any registry): only the members this app calls.
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public void onFailure(Throwable t) {
    }
}
