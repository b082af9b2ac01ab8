/*
 * Holds a post author's id, display name and avatar URL as decoded from a Thrift struct. read
 * walks field headers from a StructProtocol until the stop marker and fills only the fields that
 * arrive with the string type. The rest of the class compares, hashes and prints those three
 * values.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;

/**
 * The author of a post, only read here. Fields missing from the stream stay null.
 */
public final class Author {
    public String id;
    public String displayName;
    public String avatarUrl;

    public Author() {
    }

    @Override
    public final boolean equals(Object that) {
        // Nested conditionals check identity, null and type, then each field in order. A field
        // fails when the references differ and either this side is null or its equals is false, so
        // two nulls match but null against a value does not.
        return this == that?true:(that == null?false:(!(that instanceof Author)?false:(
                this.id != ((Author)that).id && (this.id == null || !this.id.equals(((Author)that).id))?false:(
                this.displayName != ((Author)that).displayName && (this.displayName == null || !this.displayName.equals(((Author)that).displayName))?false:
                this.avatarUrl == ((Author)that).avatarUrl || this.avatarUrl != null && this.avatarUrl.equals(((Author)that).avatarUrl)))));
    }

    // FNV-style hash over all fields
    @Override
    public final int hashCode() {
        int seed = 16777619;
        // The seed is XORed with the id's hash, and each later field is XORed in after a multiply,
        // so swapping two fields' values normally changes the hash.
        int hash = seed ^ (this.id == null?0:this.id.hashCode());
        hash *= -2128831035;
        hash ^= this.displayName == null?0:this.displayName.hashCode();
        hash *= -2128831035;
        hash ^= this.avatarUrl == null?0:this.avatarUrl.hashCode();
        hash *= -2128831035;
        return hash;
    }

    @Override
    public final String toString() {
        // The capacity of 128 only presizes the builder; longer values still fit.
        StringBuilder builder = new StringBuilder(128);
        builder.append("THAuthor");
        builder.append('{');
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("displayName=");
        builder.append(this.displayName);
        builder.append(", ");
        builder.append("avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append('}');
        return builder.toString();
    }

    // Reads fields until the stop type; unknown ids and unexpected types are skipped.
    public static Author read(StructProtocol protocol) {
        Author author = new Author();

        while(true) {
            FieldHeader field = protocol.readFieldBegin();
            if(field.typeId == 0) {
                return author;
            }

            // A repeated id overwrites the earlier value; a string-typed header under an unknown
            // id is still skipped, not stored.
            switch(field.fieldId) {
            case 1:
                if(field.typeId == 11) {
                    author.id = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 2:
                if(field.typeId == 11) {
                    author.displayName = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 3:
                if(field.typeId == 11) {
                    author.avatarUrl = protocol.readString();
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
