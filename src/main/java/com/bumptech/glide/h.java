/*
 * Abstract cloneable holder of one com.microsoft.clarity.xc.e value, which starts as
 * com.microsoft.clarity.xc.c.c() and is replaced through g, which returns this so calls can chain.
 * Equality and hash code depend only on that value, and clone makes a shallow field copy.
 */
package com.bumptech.glide;

import com.microsoft.clarity.zc.k;
import com.microsoft.clarity.zc.l;

public abstract class h implements Cloneable {

  private com.microsoft.clarity.xc.e a = com.microsoft.clarity.xc.c.c();

  private h f() {
    return this;
  }

  @Override
  public final h clone() {
    try {
      return (h) super.clone();
    } catch (CloneNotSupportedException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }

  final com.microsoft.clarity.xc.e e() {
    return a;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof h) {
      h other = (h) obj;
      return l.d(this.a, other.a);
    }
    return false;
  }

  public final h g(com.microsoft.clarity.xc.e factory) {
    a = (com.microsoft.clarity.xc.e) k.d(factory);
    return f();
  }

  @Override
  public int hashCode() {
    return a != null ? a.hashCode() : 0;
  }
}
