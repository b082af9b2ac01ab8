/*
 * Holds one activity post decoded from a StructProtocol stream, with value equality, hashing and a
 * readable string form. read fills a fresh instance as field headers arrive. It hands the nested
 * content, the author and each mention to that type's own read method, and any field absent from
 * the stream stays null. equals and hashCode both cover all eleven fields and treat null as a
 * value, so posts that compare equal also hash the same.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.ListHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;
import java.util.ArrayList;
import java.util.List;

public final class ActivityPost {
    public String id;
    public Content content;
    public Author author;
    /**
     * createdAt, the sticky bounds and the two counters are i32 on the wire (type 8). They arrive
     * as Integer and stay null when the stream omits them.
     */
    public Integer createdAt;
    public Integer stickyStart;
    public Integer stickyEnd;
    public Integer commentsCount;
    public Integer likesCount;
    public Boolean likedByMe;
    public String feedId;
    /**
     * Read from field 11 as a list of structs. It is null when absent and an empty list when the
     * stream sends a count of 0.
     */
    public List<Mention> mentions;

    public ActivityPost() {
    }

    @Override
    public final boolean equals(Object that) {
        // Compares the eleven fields in declaration order. Content, author and the mention list
        // defer to their own equals, so equality goes only as deep as those types define it.
        return this == that?true:(that == null?false:(!(that instanceof ActivityPost)?false:(
                this.id != ((ActivityPost)that).id && (this.id == null || !this.id.equals(((ActivityPost)that).id))?false:(
                this.content != ((ActivityPost)that).content && (this.content == null || !this.content.equals(((ActivityPost)that).content))?false:(
                this.author != ((ActivityPost)that).author && (this.author == null || !this.author.equals(((ActivityPost)that).author))?false:(
                this.createdAt != ((ActivityPost)that).createdAt && (this.createdAt == null || !this.createdAt.equals(((ActivityPost)that).createdAt))?false:(
                this.stickyStart != ((ActivityPost)that).stickyStart && (this.stickyStart == null || !this.stickyStart.equals(((ActivityPost)that).stickyStart))?false:(
                this.stickyEnd != ((ActivityPost)that).stickyEnd && (this.stickyEnd == null || !this.stickyEnd.equals(((ActivityPost)that).stickyEnd))?false:(
                this.commentsCount != ((ActivityPost)that).commentsCount && (this.commentsCount == null || !this.commentsCount.equals(((ActivityPost)that).commentsCount))?false:(
                this.likesCount != ((ActivityPost)that).likesCount && (this.likesCount == null || !this.likesCount.equals(((ActivityPost)that).likesCount))?false:(
                this.likedByMe != ((ActivityPost)that).likedByMe && (this.likedByMe == null || !this.likedByMe.equals(((ActivityPost)that).likedByMe))?false:(
                this.feedId != ((ActivityPost)that).feedId && (this.feedId == null || !this.feedId.equals(((ActivityPost)that).feedId))?false:
                this.mentions == ((ActivityPost)that).mentions || this.mentions != null && this.mentions.equals(((ActivityPost)that).mentions)))))))))))));
    }

    // FNV-style hash over all fields
    @Override
    public final int hashCode() {
        int seed = 16777619;
        // Worked case: a post with only id set hashes differently from one with only feedId set to
        // the same string. The id hash is mixed in before eleven multiplications, and the feedId
        // hash before two.
        int hash = seed ^ (this.id == null?0:this.id.hashCode());
        hash *= -2128831035;
        hash ^= this.content == null?0:this.content.hashCode();
        hash *= -2128831035;
        hash ^= this.author == null?0:this.author.hashCode();
        hash *= -2128831035;
        hash ^= this.createdAt == null?0:this.createdAt.hashCode();
        hash *= -2128831035;
        hash ^= this.stickyStart == null?0:this.stickyStart.hashCode();
        hash *= -2128831035;
        hash ^= this.stickyEnd == null?0:this.stickyEnd.hashCode();
        hash *= -2128831035;
        hash ^= this.commentsCount == null?0:this.commentsCount.hashCode();
        hash *= -2128831035;
        hash ^= this.likesCount == null?0:this.likesCount.hashCode();
        hash *= -2128831035;
        hash ^= this.likedByMe == null?0:this.likedByMe.hashCode();
        hash *= -2128831035;
        hash ^= this.feedId == null?0:this.feedId.hashCode();
        hash *= -2128831035;
        hash ^= this.mentions == null?0:this.mentions.hashCode();
        hash *= -2128831035;
        return hash;
    }

    @Override
    public final String toString() {
        // The nested content, the author and the mentions print through their own toString, and
        // nulls print as "null".
        StringBuilder builder = new StringBuilder(128);
        builder.append("THActivityPost");
        builder.append('{');
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("content=");
        builder.append(this.content);
        builder.append(", ");
        builder.append("author=");
        builder.append(this.author);
        builder.append(", ");
        builder.append("createdAt=");
        builder.append(this.createdAt);
        builder.append(", ");
        builder.append("stickyStart=");
        builder.append(this.stickyStart);
        builder.append(", ");
        builder.append("stickyEnd=");
        builder.append(this.stickyEnd);
        builder.append(", ");
        builder.append("commentsCount=");
        builder.append(this.commentsCount);
        builder.append(", ");
        builder.append("likesCount=");
        builder.append(this.likesCount);
        builder.append(", ");
        builder.append("likedByMe=");
        builder.append(this.likedByMe);
        builder.append(", ");
        builder.append("feedId=");
        builder.append(this.feedId);
        builder.append(", ");
        builder.append("mentions=");
        builder.append(this.mentions);
        builder.append('}');
        return builder.toString();
    }

    // Reads fields until the stop type; unknown ids and unexpected types are skipped.
    public static ActivityPost read(StructProtocol protocol) {
        // Every field starts null and is set only when its header arrives with the expected type
        // code.
        ActivityPost post = new ActivityPost();

        while(true) {
            FieldHeader field = protocol.readFieldBegin();
            // Type 0 is the stop marker that follows the last field. Returning here leaves the
            // stream just past this struct, so an enclosing reader can continue from there.
            if(field.typeId == 0) {
                return post;
            }

            ListHeader listHeader;
            // Dispatch is by field id. A repeated id overwrites the earlier value, because each
            // case assigns rather than merges.
            switch(field.fieldId) {
            case 1:
                if(field.typeId == 11) {
                    post.id = protocol.readString();
                } else {
                    // Skipping by the received type consumes that value's bytes. Without it, the
                    // next readFieldBegin would start inside this value.
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 2:
                if(field.typeId == 12) {
                    // Type 12 is a nested struct, which Content.read consumes from the same stream
                    // before the loop continues.
                    post.content = Content.read(protocol);
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 3:
                if(field.typeId == 12) {
                    post.author = Author.read(protocol);
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 4:
                if(field.typeId == 8) {
                    // Type 8 is i32, and the int autoboxes into the Integer field. Fields 5 to 8
                    // follow the same pattern.
                    post.createdAt = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 5:
                if(field.typeId == 8) {
                    post.stickyStart = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 6:
                if(field.typeId == 8) {
                    post.stickyEnd = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 7:
                if(field.typeId == 8) {
                    post.commentsCount = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 8:
                if(field.typeId == 8) {
                    post.likesCount = protocol.readI32();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 9:
                if(field.typeId == 2) {
                    // Type 2 is bool.
                    post.likedByMe = protocol.readBool();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 10:
                if(field.typeId == 11) {
                    // Type 11 is string, as with field 1.
                    post.feedId = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 11:
                if(field.typeId == 15) {
                    // Type 15 is a list. Its header gives the count, and the loop reads exactly
                    // that many Mention structs in stream order.
                    listHeader = protocol.readListBegin();
                    // The capacity comes from the header. A negative count would make the
                    // ArrayList constructor throw IllegalArgumentException, and a count of 0
                    // yields an empty, non-null list.
                    List<Mention> list = new ArrayList<>(listHeader.size);

                    for(int i = 0; i < listHeader.size; ++i) {
                        list.add(Mention.read(protocol));
                    }

                    // The list is assigned only after all elements are read, so an exception
                    // mid-list never leaves a partial list on the post.
                    post.mentions = list;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            default:
                // Unknown field ids are skipped by type in the same way, so fields this reader
                // does not know are passed over.
                FieldSkipper.skip(protocol, field.typeId);
            }
        }
    }
}
