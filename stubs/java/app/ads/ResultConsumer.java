// Stand-in for the ad SDK's result and player-event consumer.
package app.ads;

public interface ResultConsumer {
    void accept(Object result);

    void invoke(Object listener, EventFlags flags);
}
