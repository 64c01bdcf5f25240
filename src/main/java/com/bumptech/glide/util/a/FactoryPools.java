package com.bumptech.glide.util.a;

import android.support.v4.util.Pools;

import android.support.annotation.NonNull;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Pools wrap a Pool with a Factory for misses and a Resetter run on release. Poolable objects get
 * their StateVerifier flag switched on acquire and release.
 */
public final class FactoryPools {

  @NonNull
  public static <T> Pools.Pool<List<T>> create() {
    // The default size is 20.
    return create(20);
  }

  @NonNull
  public static <T> Pools.Pool<List<T>> create(int size) {
    // List pools wrap a SynchronizedPool, as createThreadSafe does, not a SimplePool. ListResetter empties every released
    // list, so a reused list always comes back empty.
    return create(new Pools.SynchronizedPool<List<T>>(size), new ListFactory<T>(), new ListResetter<T>());
  }

  private static class ListFactory<T> implements Factory<List<T>> {
    @Override
    public List<T> create() {
      return new ArrayList<>();
    }
  }

  private static class ListResetter<T> implements Resetter<List<T>> {
    @Override
    public void reset(@NonNull List<T> object) {
      object.clear();
    }
  }

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> create(int size, @NonNull Factory<T> factory) {
    // Only Poolable types are accepted here and in createThreadSafe, so acquire and release always
    // update the verifier.
    return create(new Pools.SimplePool<T>(size), factory);
  }

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createThreadSafe(int size, @NonNull Factory<T> factory) {
    return create(new Pools.SynchronizedPool<T>(size), factory);
  }

  @NonNull
  private static <T extends Poolable> Pools.Pool<T> create(
      @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    return create(pool, factory, FactoryPools.<T>emptyResetter());
  }

  @NonNull
  private static <T> Pools.Pool<T> create(@NonNull Pools.Pool<T> pool,
      @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @NonNull
  private static <T> Resetter<T> emptyResetter() {
    // One shared resetter serves every type. The unchecked cast cannot fail at runtime because
    // reset never touches its argument.
    return (Resetter<T>) EMPTY_RESETTER;
  }

  private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // Nothing to reset.
    }
  };

  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Pools.Pool<T> pool;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    FactoryPool(@NonNull Pools.Pool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // When the wrapped Pool yields null, a new instance comes from the factory. Reuse and creation
      // leave the method the same way.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // The flag is cleared on every acquire, whether the object was reused or new.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The flag is set before the reset runs, so a throwIfRecycled call during or after the reset
      // throws. This holds even if the wrapped Pool then rejects the instance.
      if (instance instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  public interface Poolable {
    @NonNull
    StateVerifier getVerifier();
  }

  public interface Factory<T> {

    T create();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }
}
