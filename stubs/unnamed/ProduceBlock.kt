package unnamed

// Stand-in for a channel flow's produce block: collects the source's upstream into the producer's
// channel (kind 5), suspending while the channel is full.
class ProduceBlock(private val source: ChannelSource, private val unused: Any?, private val kind: Int) :
    suspend (ProducerJob) -> Unit {
    override suspend fun invoke(producer: ProducerJob) {
        source.upstream.collect { producer.send(it) }
    }
}
