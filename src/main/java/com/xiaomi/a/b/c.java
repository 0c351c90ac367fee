/*
 * Holds an outer b and a com.xiaomi.a.a.b value, and on run passes both to b.access$14000.
 */
package com.xiaomi.a.b;

final class c implements Runnable {
    final b b_3;
    final com.xiaomi.a.a.b a;

    c(b outer, com.xiaomi.a.a.b value) {
        this.b_3 = outer;
        this.a = value;
    }

    @Override
    public final void run() {
        b.access$14000(this.b_3, this.a);
    }
}
