/*
 * Applies an update chosen by the command's d() flag (f.a or f.b). When that call returns true, it
 * compares the t.a snapshots taken before and after, then dispatches a y command for the old value
 * and an f command for the new one.
 */
package com.vivo.push.d;

final class b extends com.vivo.push.l {
    public b(com.vivo.push.o command) {
        super(command);
    }

    @Override
    public final void a(com.vivo.push.o command) {
        com.vivo.push.b.d_2 aliasCommand = (com.vivo.push.b.d_2) command;
        com.vivo.push.model.b previous = com.vivo.push.util.t.a(this.a_4);
        boolean isBind = aliasCommand.d();
        try {
            if (isBind ? f.a(this.a_4) : f.b(this.a_4)) {
                com.vivo.push.model.b current = com.vivo.push.util.t.a(this.a_4);
                // Nothing to report when the stored value did not change.
                if (previous == null || current == null || current.a() == null || !current.a().equals(previous.a())) {
                    if (previous != null) {
                        if (previous.a() != null) {
                            com.vivo.push.b.y previousCommand = new com.vivo.push.b.y(previous.a());
                            com.vivo.push.a.a.a(this.a_4, previous.a(), previousCommand);
                        }
                    }
                    // A missing new value sends only the y command for the old one, and an
                    // exception anywhere in the sequence is swallowed.
                    if (current != null && current.a() != null) {
                        com.vivo.push.a.a.a(this.a_4, current.a(), new com.vivo.push.b.f());
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
