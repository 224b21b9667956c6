// Stand-in for Realm's RealmException (Realm 10 is served but its native core cannot load on the JVM): thrown by the
// in-memory Realm stand-in, e.g. for a primary key value that is already stored.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
