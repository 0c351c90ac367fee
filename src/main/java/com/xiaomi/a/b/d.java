package com.xiaomi.a.b;

final class d implements Runnable {
    final b b_3;
    final com.xiaomi.a.a.c a;

    d(b outer, com.xiaomi.a.a.c value) {
        this.b_3 = outer;
        this.a = value;
    }

    @Override
    public final void run() {
        // Passes the outer b and the com.xiaomi.a.a.c value captured at construction to
        // b.access$14100.
        b.access$14100(this.b_3, this.a);
    }
}
