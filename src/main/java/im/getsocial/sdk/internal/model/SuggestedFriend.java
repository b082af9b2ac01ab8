/*
 * Pairs a user with a count of mutual friends and reads both from a struct protocol stream. Field
 * 1 must be a struct and field 2 an i32; anything else is skipped. equals, hashCode and toString
 * use the same two fields in the same order.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

public final class SuggestedFriend {
    public User user;
    /**
     * Boxed so that null can mean field 2 was absent or had the wrong type, which stays distinct
     * from a count of 0.
     */
    public Integer mutualFriends;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof SuggestedFriend)) {
            return false;
        }
        SuggestedFriend other = (SuggestedFriend) that;
        // == on Integer compares references, so the equals fallback is what matches equal counts.
        // For example, two counts of 200 read separately are normally different objects: == is
        // false and equals returns true.
        return (this.user == other.user || (this.user != null && this.user.equals(other.user)))
            && (this.mutualFriends == other.mutualFriends || (this.mutualFriends != null && this.mutualFriends.equals(other.mutualFriends)));
    }

    /**
     * The user's hash is folded in before the count, so the same two hashes in the opposite roles
     * generally give a different result.
     */
    public final int hashCode() {
        int result = 16777619;
        result ^= this.user == null ? 0 : this.user.hashCode();
        result *= -2128831035;
        result ^= this.mutualFriends == null ? 0 : this.mutualFriends.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THSuggestedFriend{");
        sb.append("user=").append(this.user);
        sb.append(", mutualFriends=").append(this.mutualFriends);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 8 = i32, 12 = struct; type 0 ends the struct, unexpected fields are skipped.
    public static SuggestedFriend read(StructProtocol protocol) {
        SuggestedFriend suggestedFriend = new SuggestedFriend();
        while (true) {
            // The method returns only on a type-0 header, and a repeated id overwrites the earlier
            // value.
            FieldHeader field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                return suggestedFriend;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId != 12) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        suggestedFriend.user = User.read(protocol);
                        break;
                    }
                case 2:
                    if (field.typeId != 8) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // The int from readI32 is autoboxed, which makes mutualFriends non-null
                        // from here on.
                        suggestedFriend.mutualFriends = protocol.readI32();
                        break;
                    }
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
