/*
 * Holds a user's public id, display name and avatar URL decoded from a Thrift struct. read pulls
 * field headers from a StructProtocol until the stop marker and keeps string fields 1 to 3.
 * equals, hashCode and toString work on the same three values, so read results can be compared
 * with hand-built users.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

/**
 * Deserialized public face of a user. Any field absent from the input stays null.
 */
public final class User {
    public String id;
    public String displayName;
    public String avatarUrl;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof User)) {
            return false;
        }
        User other = (User) that;
        // Each field matches by reference, which covers two nulls, or by equals on this side's
        // value; a missing avatar URL on only one side makes the users unequal.
        return (this.id == other.id || (this.id != null && this.id.equals(other.id)))
            && (this.displayName == other.displayName || (this.displayName != null && this.displayName.equals(other.displayName)))
            && (this.avatarUrl == other.avatarUrl || (this.avatarUrl != null && this.avatarUrl.equals(other.avatarUrl)));
    }

    /**
     * Equal users always hash the same, since both methods use only these three fields; a null
     * field XORs in 0.
     */
    public final int hashCode() {
        int result = 16777619;
        result ^= this.id == null ? 0 : this.id.hashCode();
        result *= -2128831035;
        result ^= this.displayName == null ? 0 : this.displayName.hashCode();
        result *= -2128831035;
        result ^= this.avatarUrl == null ? 0 : this.avatarUrl.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THUser{");
        sb.append("id=").append(this.id);
        sb.append(", displayName=").append(this.displayName);
        sb.append(", avatarUrl=").append(this.avatarUrl);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 11 = string; type 0 ends the struct, unexpected fields are skipped.
    public static User read(StructProtocol protocol) {
        User user = new User();
        while (true) {
            FieldHeader field = protocol.readFieldBegin();
            // Any of fields 1 to 3 that never arrived before this point stays null.
            if (field.typeId == 0) {
                return user;
            }
            switch (field.fieldId) {
                case 1:
                    // A known id with a non-string type is skipped like an unknown one; every
                    // branch breaks, so no case falls through into the next.
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        user.id = protocol.readString();
                        break;
                    }
                case 2:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        user.displayName = protocol.readString();
                        break;
                    }
                case 3:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        user.avatarUrl = protocol.readString();
                        break;
                    }
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
