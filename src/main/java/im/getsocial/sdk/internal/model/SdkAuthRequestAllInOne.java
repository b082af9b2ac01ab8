/*
 * Pairs an SDK auth request with an app-open request and serializes both as fields 1 and 2 of one
 * struct, each written through its own type's write. equals, hashCode and toString cover the same
 * two fields in the same order.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.StructProtocol;

public final class SdkAuthRequestAllInOne {
    public SdkAuthRequest sdkAuthRequest;
    public ProcessAppOpenRequest processAppOpenRequest;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof SdkAuthRequestAllInOne)) {
            return false;
        }
        SdkAuthRequestAllInOne other = (SdkAuthRequestAllInOne) that;
        return (this.sdkAuthRequest == other.sdkAuthRequest || (this.sdkAuthRequest != null && this.sdkAuthRequest.equals(other.sdkAuthRequest)))
            && (this.processAppOpenRequest == other.processAppOpenRequest || (this.processAppOpenRequest != null && this.processAppOpenRequest.equals(other.processAppOpenRequest)));
    }

    public final int hashCode() {
        int result = 16777619;
        result ^= this.sdkAuthRequest == null ? 0 : this.sdkAuthRequest.hashCode();
        result *= -2128831035;
        result ^= this.processAppOpenRequest == null ? 0 : this.processAppOpenRequest.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THSdkAuthRequestAllInOne{");
        sb.append("sdkAuthRequest=").append(this.sdkAuthRequest);
        sb.append(", processAppOpenRequest=").append(this.processAppOpenRequest);
        sb.append("}");
        return sb.toString();
    }

    // Writes each present field as a struct (type 12), then the stop field.
    public static void write(StructProtocol protocol, SdkAuthRequestAllInOne request) {
        // A null member is left out entirely, header included, so with both members null only the
        // stop marker is written.
        if (request.sdkAuthRequest != null) {
            protocol.writeFieldBegin(1, (byte) 12);
            SdkAuthRequest.write(protocol, request.sdkAuthRequest);
        }
        if (request.processAppOpenRequest != null) {
            protocol.writeFieldBegin(2, (byte) 12);
            ProcessAppOpenRequest.write(protocol, request.processAppOpenRequest);
        }
        // write emits no struct-begin of its own; it writes only the fields and this closing stop.
        protocol.writeFieldStop();
    }
}
