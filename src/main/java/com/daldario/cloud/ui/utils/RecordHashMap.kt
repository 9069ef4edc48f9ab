package com.daldario.cloud.ui.utils

/**
 * A HashMap that records its last change (put/remove/clear with the key involved) so observers of
 * [HashMapLiveData] can act on that change alone.
 */
@Deprecated("Candidate for deprecation in future release")
open class RecordHashMap<K, V> : HashMap<K, V>(), RecordDataStorage<K?> {

    override var lastActionRecord: ActionRecord<K?>? = null

    override fun put(key: K, value: V): V? {
        // The record is made for every put, including one that replaces an existing value of the
        // key.
        lastActionRecord = ActionRecord(RecordDataStorage.PutChange to key)
        return super.put(key, value)
    }

    override fun remove(key: K): V? {
        // Removing a missing key changes nothing, so no record is kept.
        val contained = containsKey(key)
        lastActionRecord = if (contained) ActionRecord(RecordDataStorage.RemoveChange to key) else null
        return super.remove(key)
    }

    override fun clear() {
        // A clear has no key, so the record carries null. It is recorded even when the map was
        // already empty.
        lastActionRecord = ActionRecord(RecordDataStorage.ClearChange to null)
        super.clear()
    }
}
