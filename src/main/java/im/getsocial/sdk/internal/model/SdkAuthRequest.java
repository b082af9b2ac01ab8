/*
 * Holds an app id, a user id and a password and writes them as a Thrift struct with string fields
 * 1 to 3; equals, hashCode and toString use all three values.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.StructProtocol;

/**
 * Who signs in to which app; only written here.
 */
public final class SdkAuthRequest {
    public String appId;
    public String userId;
    public String password;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof SdkAuthRequest)) {
            return false;
        }
        SdkAuthRequest other = (SdkAuthRequest) that;
        // All three fields must match by reference or by equals; a null field matches only another
        // null.
        return (this.appId == other.appId || (this.appId != null && this.appId.equals(other.appId)))
            && (this.userId == other.userId || (this.userId != null && this.userId.equals(other.userId)))
            && (this.password == other.password || (this.password != null && this.password.equals(other.password)));
    }

    public final int hashCode() {
        int result = 16777619;
        result ^= this.appId == null ? 0 : this.appId.hashCode();
        result *= -2128831035;
        result ^= this.userId == null ? 0 : this.userId.hashCode();
        result *= -2128831035;
        // Each field is XORed in after the previous product, so the same strings in a different
        // order normally hash differently.
        result ^= this.password == null ? 0 : this.password.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THSdkAuthRequest{");
        sb.append("appId=").append(this.appId);
        sb.append(", userId=").append(this.userId);
        sb.append(", password=").append(this.password);
        sb.append("}");
        return sb.toString();
    }

    // Writes each present field as a string (type 11), then the stop field.
    public static void write(StructProtocol protocol, SdkAuthRequest request) {
        // Fields go out in id order, and a null one is left out entirely instead of being sent as
        // an empty string.
        if (request.appId != null) {
            protocol.writeFieldBegin(1, (byte) 11);
            protocol.writeString(request.appId);
        }
        if (request.userId != null) {
            protocol.writeFieldBegin(2, (byte) 11);
            protocol.writeString(request.userId);
        }
        if (request.password != null) {
            protocol.writeFieldBegin(3, (byte) 11);
            protocol.writeString(request.password);
        }
        // The stop field closes the struct, so it is needed even when every field is null.
        protocol.writeFieldStop();
    }
}
