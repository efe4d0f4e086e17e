/*
 * Builds, once at class load, an immutable-by-convention SerializerMap that pairs seven classes
 * with their encoders and falls back to IntentFactory.defaultEncoder.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {

    public static final SerializerMap serializers;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // hashMap2 receives no entries, so each remove leaves it empty; only hashMap carries the
        // class-to-encoder pairs.
        ObjectEncoder defaultEncoder = IntentFactory.defaultEncoder;
        Class<SerializerRegistry> cls = SerializerRegistry.class;
        hashMap.put(cls, ClientMetricsSink.INSTANCE);
        hashMap2.remove(cls);
        Class<ReportRecord> cls2 = ReportRecord.class;
        hashMap.put(cls2, RecordEncoder.INSTANCE);
        hashMap2.remove(cls2);
        Class<LongPair> cls3 = LongPair.class;
        hashMap.put(cls3, LongPairEncoder.INSTANCE);
        hashMap2.remove(cls3);
        Class<SourceRecord> cls4 = SourceRecord.class;
        hashMap.put(cls4, SourceRecordEncoder.INSTANCE);
        hashMap2.remove(cls4);
        Class<DropRecord> cls5 = DropRecord.class;
        hashMap.put(cls5, DropRecordEncoder.INSTANCE);
        hashMap2.remove(cls5);
        Class<SummaryRecord> cls6 = SummaryRecord.class;
        hashMap.put(cls6, SummaryRecordEncoder.INSTANCE);
        hashMap2.remove(cls6);
        Class<StorageRecord> cls7 = StorageRecord.class;
        hashMap.put(cls7, StorageRecordEncoder.INSTANCE);
        hashMap2.remove(cls7);
        // Both maps are copied into fresh HashMaps, so later changes to the locals cannot reach
        // the registry.
        serializers = new SerializerMap(new HashMap(hashMap), new HashMap(hashMap2), defaultEncoder, false, 23);
    }
}
