// Stand-in for protobuf-lite's message builder: changes go to instance, copied first once built.
package app.ads;

public final class MessageBuilder {
    public ProtoMessage instance;
    public boolean built;

    public MessageBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
