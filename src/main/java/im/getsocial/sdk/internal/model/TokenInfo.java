/*
 * Holds what is known about a token: its provider, the referrer's user id, match flags, three
 * string-to-string maps and a debug string. It fills them from a struct protocol stream. read maps
 * wire ids 1 to 9 onto fields, checking the type of each and skipping mismatches and unknown ids,
 * so any field may stay null. equals, hashCode and toString all start with referrerUserId, the
 * wire field 1, and then follow wire order rather than declaration order. A new field must be
 * added consistently to all four.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.MapHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

import java.util.HashMap;
import java.util.Map;

public final class TokenInfo {
    public String token;
    public String provider;
    /**
     * Boxed so that null, meaning field 4 was absent or mistyped, stays distinct from false. The
     * same applies to guaranteedMatch.
     */
    public Boolean firstMatch;
    public Map<String, String> linkParams;
    public Map<String, String> internalData;
    public Boolean guaranteedMatch;
    public Map<String, String> originalData;
    public String debug;
    /**
     * Declared last, yet it is wire id 1 and comes first in equals, hashCode and toString.
     */
    public String referrerUserId;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof TokenInfo)) {
            return false;
        }
        TokenInfo other = (TokenInfo) that;
        // Each field matches when both are the same reference or equal by equals. Map fields
        // compare by entries, so an empty map and a null map differ.
        return (this.referrerUserId == other.referrerUserId || (this.referrerUserId != null && this.referrerUserId.equals(other.referrerUserId)))
            && (this.token == other.token || (this.token != null && this.token.equals(other.token)))
            && (this.provider == other.provider || (this.provider != null && this.provider.equals(other.provider)))
            && (this.firstMatch == other.firstMatch || (this.firstMatch != null && this.firstMatch.equals(other.firstMatch)))
            && (this.linkParams == other.linkParams || (this.linkParams != null && this.linkParams.equals(other.linkParams)))
            && (this.internalData == other.internalData || (this.internalData != null && this.internalData.equals(other.internalData)))
            && (this.guaranteedMatch == other.guaranteedMatch || (this.guaranteedMatch != null && this.guaranteedMatch.equals(other.guaranteedMatch)))
            && (this.originalData == other.originalData || (this.originalData != null && this.originalData.equals(other.originalData)))
            && (this.debug == other.debug || (this.debug != null && this.debug.equals(other.debug)));
    }

    public final int hashCode() {
        int result = 16777619;
        // The fold order, referrerUserId first and then token through debug, decides the hash
        // value. Each step XORs in the field's hash (0 for null) and then multiplies, letting int
        // overflow wrap.
        result ^= this.referrerUserId == null ? 0 : this.referrerUserId.hashCode();
        result *= -2128831035;
        result ^= this.token == null ? 0 : this.token.hashCode();
        result *= -2128831035;
        result ^= this.provider == null ? 0 : this.provider.hashCode();
        result *= -2128831035;
        result ^= this.firstMatch == null ? 0 : this.firstMatch.hashCode();
        result *= -2128831035;
        result ^= this.linkParams == null ? 0 : this.linkParams.hashCode();
        result *= -2128831035;
        result ^= this.internalData == null ? 0 : this.internalData.hashCode();
        result *= -2128831035;
        result ^= this.guaranteedMatch == null ? 0 : this.guaranteedMatch.hashCode();
        result *= -2128831035;
        result ^= this.originalData == null ? 0 : this.originalData.hashCode();
        result *= -2128831035;
        result ^= this.debug == null ? 0 : this.debug.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THTokenInfo{");
        sb.append("referrerUserId=").append(this.referrerUserId);
        sb.append(", token=").append(this.token);
        sb.append(", provider=").append(this.provider);
        sb.append(", firstMatch=").append(this.firstMatch);
        sb.append(", linkParams=").append(this.linkParams);
        sb.append(", internalData=").append(this.internalData);
        sb.append(", guaranteedMatch=").append(this.guaranteedMatch);
        sb.append(", originalData=").append(this.originalData);
        sb.append(", debug=").append(this.debug);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 2 = bool, 11 = string, 13 = map; type 0 ends the struct, unexpected fields are skipped.
    public static TokenInfo read(StructProtocol protocol) {
        TokenInfo tokenInfo = new TokenInfo();
        while (true) {
            // The method returns only on a type-0 header. A repeated id overwrites the earlier
            // value, and for maps the earlier map is replaced, not merged.
            FieldHeader field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                return tokenInfo;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // Wire id 1 holds the referrer user id, not the token. The token is id 2.
                        tokenInfo.referrerUserId = protocol.readString();
                        break;
                    }
                case 2:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        tokenInfo.token = protocol.readString();
                        break;
                    }
                case 3:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        tokenInfo.provider = protocol.readString();
                        break;
                    }
                case 4:
                    if (field.typeId != 2) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // Reads the bool as a primitive and autoboxes it, so firstMatch becomes
                        // non-null only when id 4 arrives with type 2.
                        tokenInfo.firstMatch = protocol.readBool();
                        break;
                    }
                case 5:
                    if (field.typeId != 13) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // The map is presized from the header count. A count of 0 still yields an
                        // empty, non-null map.
                        MapHeader mapHeader = protocol.readMapBegin();
                        Map<String, String> hashMap = new HashMap<>(mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++) {
                            // Arguments are evaluated left to right, so the key is read before its
                            // value. A duplicate key keeps the last value read.
                            hashMap.put(protocol.readString(), protocol.readString());
                        }
                        tokenInfo.linkParams = hashMap;
                        break;
                    }
                case 6:
                    if (field.typeId != 13) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // The header and map variables get distinct names because every case of a
                        // switch shares one scope. The reading steps are the same as for id 5.
                        MapHeader internalDataHeader = protocol.readMapBegin();
                        Map<String, String> internalData = new HashMap<>(internalDataHeader.size);
                        for (int i = 0; i < internalDataHeader.size; i++) {
                            internalData.put(protocol.readString(), protocol.readString());
                        }
                        tokenInfo.internalData = internalData;
                        break;
                    }
                case 7:
                    if (field.typeId != 2) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        tokenInfo.guaranteedMatch = protocol.readBool();
                        break;
                    }
                case 8:
                    if (field.typeId != 13) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // originalData is the third map field, read in the same key-then-value
                        // order as ids 5 and 6.
                        MapHeader originalDataHeader = protocol.readMapBegin();
                        Map<String, String> originalData = new HashMap<>(originalDataHeader.size);
                        for (int i = 0; i < originalDataHeader.size; i++) {
                            originalData.put(protocol.readString(), protocol.readString());
                        }
                        tokenInfo.originalData = originalData;
                        break;
                    }
                case 9:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        tokenInfo.debug = protocol.readString();
                        break;
                    }
                // Any id outside 1 to 9 is skipped by its declared type, so an unrecognized field
                // does not stop the read.
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
