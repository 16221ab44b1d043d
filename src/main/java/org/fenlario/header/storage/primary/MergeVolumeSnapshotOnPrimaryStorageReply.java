/*
 * Reply to a snapshot merge; it adds no fields to MessageReply.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class MergeVolumeSnapshotOnPrimaryStorageReply extends MessageReply {
}
