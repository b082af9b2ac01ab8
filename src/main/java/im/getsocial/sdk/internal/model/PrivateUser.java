/*
 * Holds a user record of string fields, four string-to-string maps and an identity list, and
 * converts it to and from a StructProtocol stream. write and read agree on every id and type code:
 * strings at 1 to 4, 10 and 11; maps at 5 to 7 and 9; and the identity list at 8. What write emits
 * is therefore what read expects. Null fields are left out on write and stay null on read. equals,
 * hashCode and toString all treat null as an ordinary value.
 */
package im.getsocial.sdk.internal.model;

import im.getsocial.shaded.thrift.protocol.FieldHeader;
import im.getsocial.shaded.thrift.protocol.ListHeader;
import im.getsocial.shaded.thrift.protocol.MapHeader;
import im.getsocial.shaded.thrift.protocol.StructProtocol;
import im.getsocial.shaded.thrift.util.FieldSkipper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class PrivateUser {
    public String id;
    public String password;
    public String displayName;
    public String avatarUrl;
    /**
     * Field 5 is a map (type 13) with string keys and string values. Fields 6, 7 and 9 use the
     * same layout.
     */
    public Map<String, String> publicProperties;
    public Map<String, String> privateProperties;
    public Map<String, String> internalPublicProperties;
    /**
     * Field 8 is a list (type 15) whose elements are structs (type 12). Each element is handled by
     * Identity.write and Identity.read.
     */
    public List<Identity> identities;
    public Map<String, String> internalPrivateProperties;
    public String installDate;
    public String installProvider;

    public PrivateUser() {
    }

    @Override
    public final boolean equals(Object that) {
        // Maps compare by their entries regardless of iteration order. The identity list compares
        // element by element in order, so two users holding the same identities in a different
        // order are not equal.
        return this == that?true:(that == null?false:(!(that instanceof PrivateUser)?false:(
                this.id != ((PrivateUser)that).id && (this.id == null || !this.id.equals(((PrivateUser)that).id))?false:(
                this.password != ((PrivateUser)that).password && (this.password == null || !this.password.equals(((PrivateUser)that).password))?false:(
                this.displayName != ((PrivateUser)that).displayName && (this.displayName == null || !this.displayName.equals(((PrivateUser)that).displayName))?false:(
                this.avatarUrl != ((PrivateUser)that).avatarUrl && (this.avatarUrl == null || !this.avatarUrl.equals(((PrivateUser)that).avatarUrl))?false:(
                this.publicProperties != ((PrivateUser)that).publicProperties && (this.publicProperties == null || !this.publicProperties.equals(((PrivateUser)that).publicProperties))?false:(
                this.privateProperties != ((PrivateUser)that).privateProperties && (this.privateProperties == null || !this.privateProperties.equals(((PrivateUser)that).privateProperties))?false:(
                this.internalPublicProperties != ((PrivateUser)that).internalPublicProperties && (this.internalPublicProperties == null || !this.internalPublicProperties.equals(((PrivateUser)that).internalPublicProperties))?false:(
                this.identities != ((PrivateUser)that).identities && (this.identities == null || !this.identities.equals(((PrivateUser)that).identities))?false:(
                this.internalPrivateProperties != ((PrivateUser)that).internalPrivateProperties && (this.internalPrivateProperties == null || !this.internalPrivateProperties.equals(((PrivateUser)that).internalPrivateProperties))?false:(
                this.installDate != ((PrivateUser)that).installDate && (this.installDate == null || !this.installDate.equals(((PrivateUser)that).installDate))?false:
                this.installProvider == ((PrivateUser)that).installProvider || this.installProvider != null && this.installProvider.equals(((PrivateUser)that).installProvider)))))))))))));
    }

    // FNV-style hash over all fields
    @Override
    public final int hashCode() {
        int seed = 16777619;
        // Map hashCode is the sum of entry hashes and does not depend on insertion order, which
        // keeps it consistent with the map equality used in equals.
        int hash = seed ^ (this.id == null?0:this.id.hashCode());
        hash *= -2128831035;
        hash ^= this.password == null?0:this.password.hashCode();
        hash *= -2128831035;
        hash ^= this.displayName == null?0:this.displayName.hashCode();
        hash *= -2128831035;
        hash ^= this.avatarUrl == null?0:this.avatarUrl.hashCode();
        hash *= -2128831035;
        hash ^= this.publicProperties == null?0:this.publicProperties.hashCode();
        hash *= -2128831035;
        hash ^= this.privateProperties == null?0:this.privateProperties.hashCode();
        hash *= -2128831035;
        hash ^= this.internalPublicProperties == null?0:this.internalPublicProperties.hashCode();
        hash *= -2128831035;
        hash ^= this.identities == null?0:this.identities.hashCode();
        hash *= -2128831035;
        hash ^= this.internalPrivateProperties == null?0:this.internalPrivateProperties.hashCode();
        hash *= -2128831035;
        hash ^= this.installDate == null?0:this.installDate.hashCode();
        hash *= -2128831035;
        hash ^= this.installProvider == null?0:this.installProvider.hashCode();
        hash *= -2128831035;
        return hash;
    }

    @Override
    public final String toString() {
        // Maps and the identity list print through their own toString. Hash-based maps may list
        // entries in different orders, so the text of two equal users can differ.
        StringBuilder builder = new StringBuilder(128);
        builder.append("THPrivateUser");
        builder.append('{');
        builder.append("id=");
        builder.append(this.id);
        builder.append(", ");
        builder.append("password=");
        builder.append(this.password);
        builder.append(", ");
        builder.append("displayName=");
        builder.append(this.displayName);
        builder.append(", ");
        builder.append("avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", ");
        builder.append("publicProperties=");
        builder.append(this.publicProperties);
        builder.append(", ");
        builder.append("privateProperties=");
        builder.append(this.privateProperties);
        builder.append(", ");
        builder.append("internalPublicProperties=");
        builder.append(this.internalPublicProperties);
        builder.append(", ");
        builder.append("identities=");
        builder.append(this.identities);
        builder.append(", ");
        builder.append("internalPrivateProperties=");
        builder.append(this.internalPrivateProperties);
        builder.append(", ");
        builder.append("installDate=");
        builder.append(this.installDate);
        builder.append(", ");
        builder.append("installProvider=");
        builder.append(this.installProvider);
        builder.append('}');
        return builder.toString();
    }

    // Writes each non-null field with its id and type code, then ends the struct.
    public static void write(StructProtocol protocol, PrivateUser user) {
        // Fields go out in id order 1 to 11. The reader does not rely on that order, because it
        // dispatches on each header's id.
        if(user.id != null) {
            // Type 11 is string, and ids 1 to 4 all use it.
            protocol.writeFieldBegin(1, (byte)11);
            protocol.writeString(user.id);
        }

        if(user.password != null) {
            protocol.writeFieldBegin(2, (byte)11);
            protocol.writeString(user.password);
        }

        if(user.displayName != null) {
            protocol.writeFieldBegin(3, (byte)11);
            protocol.writeString(user.displayName);
        }

        if(user.avatarUrl != null) {
            protocol.writeFieldBegin(4, (byte)11);
            protocol.writeString(user.avatarUrl);
        }

        // These locals are shared by the four map blocks below, and each block reassigns them
        // before use.
        Map<String, String> map;
        Iterator<Entry<String, String>> iterator;
        Entry<String, String> entry;
        String key;
        String value;
        if(user.publicProperties != null) {
            // The map header fixes the key type, the value type and the entry count. The loop must
            // therefore write exactly size() key/value pairs, or the reader would pair the
            // following strings wrongly.
            protocol.writeFieldBegin(5, (byte)13);
            protocol.writeMapBegin((byte)11, (byte)11, user.publicProperties.size());
            map = user.publicProperties;
            iterator = map.entrySet().iterator();

            // Each entry is written as key then value, the order read expects. The entry order
            // follows the map's own iteration and is not kept on read, which builds a HashMap.
            while(iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey();
                value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
        }

        if(user.privateProperties != null) {
            // Field 6 uses the same map layout as field 5.
            protocol.writeFieldBegin(6, (byte)13);
            protocol.writeMapBegin((byte)11, (byte)11, user.privateProperties.size());
            map = user.privateProperties;
            iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey();
                value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
        }

        if(user.internalPublicProperties != null) {
            // Field 7 uses the same map layout.
            protocol.writeFieldBegin(7, (byte)13);
            protocol.writeMapBegin((byte)11, (byte)11, user.internalPublicProperties.size());
            map = user.internalPublicProperties;
            iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey();
                value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
        }

        Iterator<Identity> identityIterator;
        if(user.identities != null) {
            // The count precedes the elements, as it does for the maps, so exactly
            // identities.size() structs must follow.
            protocol.writeFieldBegin(8, (byte)15);
            protocol.writeListBegin((byte)12, user.identities.size());
            identityIterator = user.identities.iterator();

            while(identityIterator.hasNext()) {
                Identity identity = identityIterator.next();
                // Each element is handed to Identity.write on the same protocol, one after another
                // in list order.
                Identity.write(protocol, identity);
            }
        }

        if(user.internalPrivateProperties != null) {
            // Id 9 comes after the identity list but uses the same map layout as fields 5 to 7.
            protocol.writeFieldBegin(9, (byte)13);
            protocol.writeMapBegin((byte)11, (byte)11, user.internalPrivateProperties.size());
            map = user.internalPrivateProperties;
            iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey();
                value = entry.getValue();
                protocol.writeString(key);
                protocol.writeString(value);
            }
        }

        if(user.installDate != null) {
            // Ids 10 and 11 are plain strings.
            protocol.writeFieldBegin(10, (byte)11);
            protocol.writeString(user.installDate);
        }

        if(user.installProvider != null) {
            protocol.writeFieldBegin(11, (byte)11);
            protocol.writeString(user.installProvider);
        }

        // The stop marker is written even when every field is null, which gives a record that
        // reads back as all nulls.
        protocol.writeFieldStop();
    }

    // Reads fields until the stop type; unknown ids and unexpected types are skipped.
    public static PrivateUser read(StructProtocol protocol) {
        // The user starts with every field null. Fields absent from the stream stay null rather
        // than becoming empty.
        PrivateUser user = new PrivateUser();

        while(true) {
            FieldHeader field = protocol.readFieldBegin();
            // Type 0 is the stop header that write emits last.
            if(field.typeId == 0) {
                return user;
            }

            MapHeader mapHeader;
            ListHeader listHeader;
            Map<String, String> map;
            int i;
            // Each case checks the type code before reading. A mismatch is skipped by its actual
            // type, so the stream stays aligned for the next header.
            switch(field.fieldId) {
            case 1:
                if(field.typeId == 11) {
                    user.id = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 2:
                if(field.typeId == 11) {
                    user.password = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 3:
                if(field.typeId == 11) {
                    user.displayName = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 4:
                if(field.typeId == 11) {
                    user.avatarUrl = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 5:
                if(field.typeId == 13) {
                    // Worked case: a header with count 2 reads four strings as key, value, key,
                    // value. A repeated key keeps the later value, because put replaces it.
                    mapHeader = protocol.readMapBegin();
                    // A negative count from the header would make the HashMap constructor throw
                    // IllegalArgumentException, and a count of 0 gives an empty map.
                    map = new HashMap<>(mapHeader.size);

                    for(i = 0; i < mapHeader.size; ++i) {
                        String key = protocol.readString();
                        String value = protocol.readString();
                        map.put(key, value);
                    }

                    // The map is assigned only after all entries are read. It replaces any earlier
                    // field 5 value from the same stream.
                    user.publicProperties = map;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 6:
                if(field.typeId == 13) {
                    mapHeader = protocol.readMapBegin();
                    map = new HashMap<>(mapHeader.size);

                    for(i = 0; i < mapHeader.size; ++i) {
                        String key = protocol.readString();
                        String value = protocol.readString();
                        map.put(key, value);
                    }

                    user.privateProperties = map;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 7:
                if(field.typeId == 13) {
                    mapHeader = protocol.readMapBegin();
                    map = new HashMap<>(mapHeader.size);

                    for(i = 0; i < mapHeader.size; ++i) {
                        String key = protocol.readString();
                        String value = protocol.readString();
                        map.put(key, value);
                    }

                    user.internalPublicProperties = map;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 8:
                if(field.typeId == 15) {
                    // Reads exactly the header's count of Identity structs in order, so the list
                    // order matches the write order.
                    listHeader = protocol.readListBegin();
                    List<Identity> list = new ArrayList<>(listHeader.size);

                    for(i = 0; i < listHeader.size; ++i) {
                        list.add(Identity.read(protocol));
                    }

                    user.identities = list;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 9:
                if(field.typeId == 13) {
                    mapHeader = protocol.readMapBegin();
                    map = new HashMap<>(mapHeader.size);

                    for(i = 0; i < mapHeader.size; ++i) {
                        String key = protocol.readString();
                        String value = protocol.readString();
                        map.put(key, value);
                    }

                    // Field 9 uses the same map layout as fields 5 to 7.
                    user.internalPrivateProperties = map;
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 10:
                if(field.typeId == 11) {
                    user.installDate = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            case 11:
                if(field.typeId == 11) {
                    // A string at id 11, mirroring the last field that write emits.
                    user.installProvider = protocol.readString();
                } else {
                    FieldSkipper.skip(protocol, field.typeId);
                }
                break;
            default:
                // Unknown ids are skipped by type, which lets the loop reach the next header.
                FieldSkipper.skip(protocol, field.typeId);
            }
        }
    }
}
