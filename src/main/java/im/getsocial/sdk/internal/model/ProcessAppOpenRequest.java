/*
 * Holds the URL and referrer that an app open carries and writes them as a Thrift struct; equals,
 * hashCode and toString compare, hash and print the two fields.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.StructProtocol;

/**
 * What the app was opened with; only written here.
 */
public final class ProcessAppOpenRequest {
    public String url;
    public String referrer;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof ProcessAppOpenRequest)) {
            return false;
        }
        ProcessAppOpenRequest other = (ProcessAppOpenRequest) that;
        return (this.url == other.url || (this.url != null && this.url.equals(other.url)))
            && (this.referrer == other.referrer || (this.referrer != null && this.referrer.equals(other.referrer)));
    }

    /**
     * With both fields null the hash is still fixed and non-zero: the seed multiplied twice.
     */
    public final int hashCode() {
        int result = 16777619;
        result ^= this.url == null ? 0 : this.url.hashCode();
        result *= -2128831035;
        result ^= this.referrer == null ? 0 : this.referrer.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THProcessAppOpenRequest{");
        sb.append("url=").append(this.url);
        sb.append(", referrer=").append(this.referrer);
        sb.append("}");
        return sb.toString();
    }

    // Writes each present field as a string (type 11), then the stop field.
    public static void write(StructProtocol protocol, ProcessAppOpenRequest request) {
        // A null field writes no header at all, so a reader sees it as absent rather than as an
        // empty string.
        if (request.url != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(request.url);
        }
        if (request.referrer != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(request.referrer);
        }
        // The stop field is written even when both fields are null, which leaves an empty struct
        // that a reader's loop still ends on.
        protocol.writeFieldStop();
    }
}
