/*
 * Holds the optional parameters of an activity feed query and serializes them into a
 * StructProtocol stream. Every field is a nullable box, and null means "leave it out": write skips
 * the field, equals treats two nulls as equal, and hashCode mixes in 0 for it. write emits one
 * header and value per set field, then the stop marker.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.StructProtocol;
import java.util.Iterator;
import java.util.List;

public final class ActivitiesQuery {
    public Integer limit;
    public String beforeId;
    public String afterId;
    public String userId;
    public Boolean friendsFeed;
    /**
     * Sent as field 6, a list (type 15) of strings (type 11). A null list omits the field, while
     * an empty list still writes a header with count 0.
     */
    public List<String> tags;

    public ActivitiesQuery() {
    }

    @Override
    public final boolean equals(Object that) {
        // Each field matches when both references are identical, including both null, or when this
        // side is non-null and equals the other. The first mismatch short-circuits to false, and
        // the last field decides the result. The reference check on Integer and Boolean is only a
        // shortcut, so two separately boxed 500s still match.
        return this == that?true:(that == null?false:(!(that instanceof ActivitiesQuery)?false:(
                this.limit != ((ActivitiesQuery)that).limit && (this.limit == null || !this.limit.equals(((ActivitiesQuery)that).limit))?false:(
                this.beforeId != ((ActivitiesQuery)that).beforeId && (this.beforeId == null || !this.beforeId.equals(((ActivitiesQuery)that).beforeId))?false:(
                this.afterId != ((ActivitiesQuery)that).afterId && (this.afterId == null || !this.afterId.equals(((ActivitiesQuery)that).afterId))?false:(
                this.userId != ((ActivitiesQuery)that).userId && (this.userId == null || !this.userId.equals(((ActivitiesQuery)that).userId))?false:(
                this.friendsFeed != ((ActivitiesQuery)that).friendsFeed && (this.friendsFeed == null || !this.friendsFeed.equals(((ActivitiesQuery)that).friendsFeed))?false:
                this.tags == ((ActivitiesQuery)that).tags || this.tags != null && this.tags.equals(((ActivitiesQuery)that).tags))))))));
    }

    // FNV-style hash over all fields
    @Override
    public final int hashCode() {
        int seed = 16777619;
        // A null field contributes 0, and the multiply after each XOR makes field order matter, so
        // swapping the values of beforeId and afterId generally changes the result. Int overflow
        // in the products simply wraps.
        int hash = seed ^ (this.limit == null?0:this.limit.hashCode());
        hash *= -2128831035;
        hash ^= this.beforeId == null?0:this.beforeId.hashCode();
        hash *= -2128831035;
        hash ^= this.afterId == null?0:this.afterId.hashCode();
        hash *= -2128831035;
        hash ^= this.userId == null?0:this.userId.hashCode();
        hash *= -2128831035;
        hash ^= this.friendsFeed == null?0:this.friendsFeed.hashCode();
        hash *= -2128831035;
        hash ^= this.tags == null?0:this.tags.hashCode();
        hash *= -2128831035;
        return hash;
    }

    @Override
    public final String toString() {
        // The capacity of 128 only presizes the buffer, and null fields print as "null".
        StringBuilder builder = new StringBuilder(128);
        builder.append("THActivitiesQuery");
        builder.append('{');
        builder.append("limit=");
        builder.append(this.limit);
        builder.append(", ");
        builder.append("beforeId=");
        builder.append(this.beforeId);
        builder.append(", ");
        builder.append("afterId=");
        builder.append(this.afterId);
        builder.append(", ");
        builder.append("userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("friendsFeed=");
        builder.append(this.friendsFeed);
        builder.append(", ");
        builder.append("tags=");
        builder.append(this.tags);
        builder.append('}');
        return builder.toString();
    }

    // Writes each non-null field with its id and type code, then ends the struct.
    public static void write(StructProtocol protocol, ActivitiesQuery query) {
        Iterator<String> iterator;
        String tag;
        if(query.limit != null) {
            // Field id 1 with type 8 (i32). Fields 2 to 4 use type 11 (string), and field 5 uses
            // type 2 (bool).
            protocol.writeFieldBegin(1, (byte)8);
            protocol.writeI32(query.limit);
        }

        if(query.beforeId != null) {
            protocol.writeFieldBegin(2, (byte)11);
            protocol.writeString(query.beforeId);
        }

        if(query.afterId != null) {
            protocol.writeFieldBegin(3, (byte)11);
            protocol.writeString(query.afterId);
        }

        if(query.userId != null) {
            protocol.writeFieldBegin(4, (byte)11);
            protocol.writeString(query.userId);
        }

        if(query.friendsFeed != null) {
            protocol.writeFieldBegin(5, (byte)2);
            protocol.writeBool(query.friendsFeed);
        }

        if(query.tags != null) {
            protocol.writeFieldBegin(6, (byte)15);
            // The header declares the element type and the count up front, so exactly tags.size()
            // strings must follow.
            protocol.writeListBegin((byte)11, query.tags.size());

            // The update clause writes the tag the body has just fetched, so each element is
            // written once, in list order.
            for(iterator = query.tags.iterator(); iterator.hasNext(); protocol.writeString(tag)) {
                tag = iterator.next();
            }
        }

        // A reader loops on field headers until it sees this marker.
        protocol.writeFieldStop();
    }
}
