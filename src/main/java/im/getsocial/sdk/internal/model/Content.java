/*
 * Holds the text, image URL, button and video URL of one content item, and fills them from a
 * struct protocol stream. read loops over field headers until a type-0 header and stores each of
 * ids 1 to 4 only when its type matches. Every other id or type is skipped, so any field may stay
 * null. equals, hashCode and toString walk the same four fields in the same order, so adding a
 * field means updating all three along with read.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

public final class Content {
    public String text;
    public String imageUrl;
    public Button button;
    public String videoUrl;

    /**
     * Two instances are equal when each pair of fields is either the same reference (both null
     * included) or equal by equals, so a null field matches only a null field. Because the class
     * is final, the instanceof test keeps the comparison symmetric.
     */
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof Content)) {
            return false;
        }
        Content other = (Content) that;
        return (this.text == other.text || (this.text != null && this.text.equals(other.text)))
            && (this.imageUrl == other.imageUrl || (this.imageUrl != null && this.imageUrl.equals(other.imageUrl)))
            && (this.button == other.button || (this.button != null && this.button.equals(other.button)))
            && (this.videoUrl == other.videoUrl || (this.videoUrl != null && this.videoUrl.equals(other.videoUrl)));
    }

    /**
     * Folds the fields in declaration order: the running value is XORed with a field's hash and
     * then multiplied by a fixed constant, and int overflow simply wraps. A null field adds 0 but
     * still goes through a multiply, so position matters and two fields holding swapped strings
     * generally hash differently.
     */
    public final int hashCode() {
        int result = 16777619;
        result ^= this.text == null ? 0 : this.text.hashCode();
        result *= -2128831035;
        result ^= this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        result *= -2128831035;
        result ^= this.button == null ? 0 : this.button.hashCode();
        result *= -2128831035;
        result ^= this.videoUrl == null ? 0 : this.videoUrl.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THContent{");
        sb.append("text=").append(this.text);
        sb.append(", imageUrl=").append(this.imageUrl);
        sb.append(", button=").append(this.button);
        sb.append(", videoUrl=").append(this.videoUrl);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 11 = string, 12 = struct; type 0 ends the struct, unexpected fields are skipped.
    public static Content read(StructProtocol protocol) {
        Content content = new Content();
        while (true) {
            // The method returns only on a type-0 header, and a field id seen twice overwrites the
            // value stored the first time.
            FieldHeader field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                return content;
            }
            switch (field.fieldId) {
                case 1:
                    // If id 1 arrives with another type, for example an i32 (type 8), it is
                    // skipped and text stays null instead of the read failing.
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        content.text = protocol.readString();
                        break;
                    }
                case 2:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        content.imageUrl = protocol.readString();
                        break;
                    }
                case 3:
                    if (field.typeId != 12) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        content.button = Button.read(protocol);
                        break;
                    }
                case 4:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        content.videoUrl = protocol.readString();
                        break;
                    }
                // Any id outside 1 to 4 is skipped using its declared type, which keeps the stream
                // aligned for the next header.
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
