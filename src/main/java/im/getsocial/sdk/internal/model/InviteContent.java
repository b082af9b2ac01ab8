/*
 * Holds an invite's image, GIF and video URLs plus subject and text as string-to-string maps, and
 * fills them from a struct protocol stream. read consumes field headers until a type-0 header. Ids
 * 1, 4 and 5 are strings and ids 2 and 3 are maps; any id or type mismatch is skipped and that
 * field stays null. equals, hashCode and toString cover the same five fields in the same order, so
 * a new field must be added to all of them and to read.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.MapHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

import java.util.HashMap;
import java.util.Map;

public final class InviteContent {
    public String imageUrl;
    public Map<String, String> subject;
    public Map<String, String> text;
    public String gifUrl;
    public String videoUrl;

    /**
     * Maps are compared with Map.equals, so subject and text match on their entries regardless of
     * insertion order. A null map never equals an empty one.
     */
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (!(that instanceof InviteContent)) {
            return false;
        }
        InviteContent other = (InviteContent) that;
        return (this.imageUrl == other.imageUrl || (this.imageUrl != null && this.imageUrl.equals(other.imageUrl)))
            && (this.subject == other.subject || (this.subject != null && this.subject.equals(other.subject)))
            && (this.text == other.text || (this.text != null && this.text.equals(other.text)))
            && (this.gifUrl == other.gifUrl || (this.gifUrl != null && this.gifUrl.equals(other.gifUrl)))
            && (this.videoUrl == other.videoUrl || (this.videoUrl != null && this.videoUrl.equals(other.videoUrl)));
    }

    /**
     * Uses the same XOR-then-multiply fold as the other model types. A map contributes its
     * Map.hashCode, which depends only on its entries, so equal maps built in different orders
     * still give equal hashes.
     */
    public final int hashCode() {
        int result = 16777619;
        result ^= this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        result *= -2128831035;
        result ^= this.subject == null ? 0 : this.subject.hashCode();
        result *= -2128831035;
        result ^= this.text == null ? 0 : this.text.hashCode();
        result *= -2128831035;
        result ^= this.gifUrl == null ? 0 : this.gifUrl.hashCode();
        result *= -2128831035;
        result ^= this.videoUrl == null ? 0 : this.videoUrl.hashCode();
        return -2128831035 * result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("THInviteContent{");
        sb.append("imageUrl=").append(this.imageUrl);
        sb.append(", subject=").append(this.subject);
        sb.append(", text=").append(this.text);
        sb.append(", gifUrl=").append(this.gifUrl);
        sb.append(", videoUrl=").append(this.videoUrl);
        sb.append("}");
        return sb.toString();
    }

    // Field types: 11 = string, 13 = map; type 0 ends the struct, unexpected fields are skipped.
    public static InviteContent read(StructProtocol protocol) {
        InviteContent inviteContent = new InviteContent();
        while (true) {
            // Each pass handles exactly one field, and only a type-0 header ends the loop.
            FieldHeader field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                return inviteContent;
            }
            switch (field.fieldId) {
                case 1:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        inviteContent.imageUrl = protocol.readString();
                        break;
                    }
                case 2:
                    if (field.typeId != 13) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // The map is presized from the header count. A count of 0 yields an empty
                        // map, not null, which equals treats as different from a subject field
                        // that never arrived.
                        MapHeader mapHeader = protocol.readMapBegin();
                        Map<String, String> hashMap = new HashMap<>(mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++) {
                            // Java evaluates arguments left to right, so the first readString is
                            // the key and the second is its value. A repeated key keeps the last
                            // value, so the map can end up smaller than mapHeader.size.
                            hashMap.put(protocol.readString(), protocol.readString());
                        }
                        inviteContent.subject = hashMap;
                        break;
                    }
                case 3:
                    if (field.typeId != 13) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        // A second id 3 builds a fresh map and replaces the earlier one rather
                        // than merging with it. The header variable has its own name because all
                        // cases of a switch share one scope.
                        MapHeader textHeader = protocol.readMapBegin();
                        Map<String, String> text = new HashMap<>(textHeader.size);
                        for (int i = 0; i < textHeader.size; i++) {
                            text.put(protocol.readString(), protocol.readString());
                        }
                        inviteContent.text = text;
                        break;
                    }
                case 4:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        inviteContent.gifUrl = protocol.readString();
                        break;
                    }
                case 5:
                    if (field.typeId != 11) {
                        FieldSkipper.skip(protocol, field.typeId);
                        break;
                    } else {
                        inviteContent.videoUrl = protocol.readString();
                        break;
                    }
                // Unknown ids are skipped with their declared type so that the next readFieldBegin
                // starts at a field boundary.
                default:
                    FieldSkipper.skip(protocol, field.typeId);
                    break;
            }
        }
    }
}
