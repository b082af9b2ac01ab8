/*
 * Holds one mention in a post: a user id plus start and end indexes, decoded from a Thrift struct.
 * read takes headers from a StructProtocol until the stop marker, storing id 1 as a string and ids
 * 2 and 3 as 32-bit ints. equals, hashCode and toString cover all three fields.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

/**
 * A user mentioned in a post's text, by position; only read here. Fields missing from the stream
 * stay null.
 */
public final class Mention {
    public String userId;
    /**
     * Boxed Integers let a missing index stay null rather than look like position 0.
     */
    public Integer startIndex;
    public Integer endIndex;

    public Mention() {
    }

    @Override
    public final boolean equals(Object that) {
        // The chain returns false at the first field whose references differ while this side is
        // null or not equal; two null indexes count as a match.
        return this == that?true:(that == null?false:(!(that instanceof Mention)?false:(
                this.userId != ((Mention)that).userId && (this.userId == null || !this.userId.equals(((Mention)that).userId))?false:(
                this.startIndex != ((Mention)that).startIndex && (this.startIndex == null || !this.startIndex.equals(((Mention)that).startIndex))?false:
                this.endIndex == ((Mention)that).endIndex || this.endIndex != null && this.endIndex.equals(((Mention)that).endIndex)))));
    }

    // FNV-style hash over all fields
    @Override
    public final int hashCode() {
        // Integer.hashCode is the int value itself, so an index of 0 and a null index put the same
        // 0 into the XOR.
        int seed = 16777619;
        int hash = seed ^ (this.userId == null?0:this.userId.hashCode());
        hash *= -2128831035;
        hash ^= this.startIndex == null?0:this.startIndex.hashCode();
        hash *= -2128831035;
        hash ^= this.endIndex == null?0:this.endIndex.hashCode();
        hash *= -2128831035;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("THMention");
        builder.append('{');
        builder.append("userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("startIndex=");
        builder.append(this.startIndex);
        builder.append(", ");
        builder.append("endIndex=");
        builder.append(this.endIndex);
        builder.append('}');
        return builder.toString();
    }

    // Reads fields until the stop type; unknown ids and unexpected types are skipped.
    public static Mention read(StructProtocol protocol) {
        Mention mention = new Mention();

        while(true) {
            FieldHeader field = protocol.readFieldBegin();
            if(field.typeId == 0) {
                return mention;
            }

            // A repeated id overwrites the earlier value.
            switch(field.fieldId) {
            case 1:
                if(field.typeId == 11) {
                    mention.userId = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 2:
                // Type 8 is Thrift's i32; an index sent as any other type is skipped and the field
                // stays null.
                if(field.typeId == 8) {
                    mention.startIndex = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 3:
                if(field.typeId == 8) {
                    mention.endIndex = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            default:
                FieldSkipper.skip(protocol, field.typeId);
            }
        }
    }
}
