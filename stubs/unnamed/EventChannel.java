package unnamed;

/** Stand-in for a kotlinx Channel of events (unlimited buffer), built on the real one. */
public final class EventChannel {
    public final kotlinx.coroutines.channels.Channel channel =
            kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE,
                    kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
}
