/*
 * Holds a post button's title and action decoded from a Thrift struct. read loops over field
 * headers from a StructProtocol, stores string fields 1 and 2, and skips anything else up to the
 * stop marker. equals, hashCode and toString work on the same two fields.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

/**
 * Deserialized button of a post's content. Any field absent from the input stays null.
 */
public final class Button {
    public String title;
    public String action;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof Button)) {
            return false;
        }
        Button other = (Button) that;
        // Fields match when both are the same reference, covering both null, or when this side's
        // equals accepts the other, so a null title never equals an empty one.
        return (this.title == other.title || (this.title != null && this.title.equals(other.title)))
            && (this.action == other.action || (this.action != null && this.action.equals(other.action)));
    }

    public final int hashCode() {
        int result = 16777619;
        result ^= this.title == null ? 0 : this.title.hashCode();
        result *= -2128831035;
        result ^= this.action == null ? 0 : this.action.hashCode();
        // Multiplying on return is the same last step as the in-place multiply after the first
        // field; with both fields null the hash is just the seed times the multiplier twice.
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THButton{");
        sb.append("title=").append(this.title);
        sb.append(", action=").append(this.action);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 11 = string; type 0 ends the struct, unexpected fields are skipped.
    public static Button read(StructProtocol protocol) {
        Button button = new Button();
        while (true) {
            FieldHeader field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                return button;
            }
            switch (field.fieldId) {
                case 1:
                    // A field with id 1 but a non-string type is skipped and leaves title null,
                    // the same as if it were absent.
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        button.title = protocol.readString();
                        break;
                    }
                case 2:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        button.action = protocol.readString();
                        break;
                    }
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
