/*
 * Tracks whether a pooled object has been released. FactoryPools sets the flag on acquire and
 * release, and throwIfRecycled raises IllegalStateException while it is set. The private
 * constructor limits subclasses to the nested default.
 */
package com.bumptech.glide.util.a;

import android.support.annotation.NonNull;

public abstract class StateVerifier {
  private static class DefaultStateVerifier extends StateVerifier {
    private volatile boolean isReleased;

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setRecycled(boolean isRecycled) {
      isReleased = isRecycled;
    }
  }

  @NonNull
  public static StateVerifier newInstance() {
    return new DefaultStateVerifier();
  }

  private StateVerifier() { }

  public abstract void throwIfRecycled();

  abstract void setRecycled(boolean isRecycled);
}
