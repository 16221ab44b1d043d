/*
 * Each handle method turns a storage message into agent work: it builds target paths with the make
 * helpers, wraps them in a CopyBitsCmd, DeleteBitsCmd or CheckBitsCmd, and calls httpCall, which
 * sends a KVMHostAsyncHttpCallMsg through sendToHost. httpCall turns both bus errors and agent
 * responses with success false into ErrorCode failures, so handlers see one success or fail per
 * call. Results reach callers through completion objects; where a reply needs a path chosen before
 * the call, the reply is built first and returned from the callback. Image-backed operations first
 * copy the image into the image cache through ImageCache.
 */
package org.fenlario.storage.primary.smp;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageReply;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.fenlario.kvm.MergeVolumeSnapshotOnKvmMsg;

/**
 * Carries out the storage's messages on a KVM host. A host command is an agent command sent on the
 * bus to the host with its agent path; the host answers with the agent's response. The host is the
 * one the message names, else a host in a cluster attached to the storage.
 */
public class KvmBackend {
    /**
     * Agent endpoint paths on the host; each is sent as KVMHostAsyncHttpCallMsg.path and also
     * appears in httpCall's failure message, so changing one changes both the request and the
     * error text.
     */
    public static final String DOWNLOAD_FROM_BACKUP_STORAGE_PATH = "/sharedmountpoint/bits/download";
    public static final String UPLOAD_TO_BACKUP_STORAGE_PATH = "/sharedmountpoint/bits/upload";
    public static final String CREATE_VOLUME_FROM_CACHE_PATH = "/sharedmountpoint/volume/createfromcache";
    public static final String DELETE_BITS_PATH = "/sharedmountpoint/bits/delete";
    public static final String UNLINK_BITS_PATH = "/sharedmountpoint/bits/unlink";
    public static final String LINK_BITS_PATH = "/sharedmountpoint/bits/link";
    public static final String CHECK_BITS_PATH = "/sharedmountpoint/bits/check";
    public static final String TAKE_SNAPSHOT_PATH = "/sharedmountpoint/snapshot/take";
    public static final String REVERT_VOLUME_PATH = "/sharedmountpoint/volume/revert";
    public static final String OFFLINE_MERGE_SNAPSHOT_PATH = "/sharedmountpoint/snapshot/offlinemerge";
    public static final String COMMIT_SNAPSHOT_PATH = "/sharedmountpoint/snapshot/commit";
    public static final String MERGE_SNAPSHOT_PATH = "/sharedmountpoint/snapshot/merge";

    /**
     * Base type for the command objects httpCall posts; it has no fields of its own.
     */
    public static class AgentCmd {
    }

    /**
     * Source and destination pair reused well beyond copying: download, create-from-cache, link,
     * take snapshot, revert, merge, commit and upload all send it.
     */
    public static class CopyBitsCmd extends AgentCmd {
        public String srcPath;
        public String dstPath;

        public CopyBitsCmd(String srcPath, String dstPath) {
            this.srcPath = srcPath;
            this.dstPath = dstPath;
        }
    }

    /**
     * Single-path command used both for deletes and, on UNLINK_BITS_PATH, for unlinks.
     */
    public static class DeleteBitsCmd extends AgentCmd {
        public String path;

        public DeleteBitsCmd(String path) {
            this.path = path;
        }
    }

    /**
     * Path-list command; besides the check call, the offline merge sends it with the snapshot path
     * first and the volume path second.
     */
    public static class CheckBitsCmd extends AgentCmd {
        public List<String> paths;

        public CheckBitsCmd(List<String> paths) {
            this.paths = paths;
        }
    }

    /**
     * success defaults to true, so a response that leaves it unset passes httpCall's check; error
     * is quoted in the failure message when success is false.
     */
    public static class AgentRsp {
        public boolean success = true;
        public String error;
    }

    /**
     * The take-snapshot and revert handlers cast the response to this type to read size; a
     * response of another type makes the cast throw ClassCastException.
     */
    public static class CopyBitsRsp extends AgentRsp {
        public long size;
    }

    public static class MergeSnapshotRsp extends AgentRsp {
        public long size;
        public long actualSize;
    }

    /**
     * An image copied from a backup storage into the image cache of the storage.
     */
    class ImageCache {
        ImageInventory image;
        String backupStorageUuid;
        /**
         * Target file in the cache; downloadImageToCache sets it from makeCachedImageInstallUrl,
         * and download hands this same string to completion on success.
         */
        String primaryStorageInstallPath;

        void download(final ReturnValueCompletion<String> completion) {
            // Each backup storage ref goes through KvmBackend$16's call; the filter drops null
            // results and the first remaining one in stream order is used.
            ImageBackupStorageRefInventory ref = image.getBackupStorageRefs().stream()
                    .map(new KvmBackend$16(KvmBackend.this, backupStorageUuid)::call)
                    .filter(Objects::nonNull)
                    .findFirst().orElse(null);
            // With no matching ref, or an image with no refs, the download fails with SMP.1002 and
            // no host call is made.
            if (ref == null) {
                completion.fail(new ErrorCode("SMP.1002", String.format("image[uuid:%s] has no copy on backup storage[uuid:%s]", image.getUuid(), backupStorageUuid)));
                return;
            }

            // hostUuid is null, so sendToHost picks the first host found for the storage's
            // clusters.
            httpCall(DOWNLOAD_FROM_BACKUP_STORAGE_PATH, null, new CopyBitsCmd(ref.getInstallPath(), primaryStorageInstallPath), new Completion(completion) {
                @Override
                public void success() {
                    // Reports the cache path chosen up front, not anything from the agent's
                    // response.
                    completion.success(primaryStorageInstallPath);
                }

                @Override
                public void fail(ErrorCode errorCode) {
                    completion.fail(errorCode);
                }
            });
        }
    }

    /**
     * Supplies mountPath for every path, uuid and dbf for host lookup, and bus for sending.
     */
    private final SMPPrimaryStorageBase base;

    public KvmBackend(SMPPrimaryStorageBase base) {
        this.base = base;
    }

    /**
     * Example: mount path /mnt/smp and an image with uuid abc and format qcow2 give
     * /mnt/smp/imagecache/abc/abc.qcow2; the same image maps to the same path each time, which
     * lets the ISO delete find the cached file again.
     */
    String makeCachedImageInstallUrl(ImageInventory image) {
        return String.format("%s/imagecache/%s/%s.%s", base.mountPath, image.getUuid(), image.getUuid(), image.getFormat());
    }

    /**
     * The type is lower-cased and prefixed to Volumes: volume v1 with type Data gives
     * /mnt/smp/dataVolumes/v1/v1.qcow2 under mount path /mnt/smp. The extension is qcow2 whatever
     * the type, and a null type throws NullPointerException.
     */
    String makeVolumeInstallUrl(String volumeUuid, String volumeType) {
        return String.format("%s/%sVolumes/%s/%s.qcow2", base.mountPath, volumeType.toLowerCase(), volumeUuid, volumeUuid);
    }

    /**
     * Strips the file name after the last slash, appends subFolder, then a random dashless UUID
     * file name: /a/b/vol.qcow2 with /snapshots gives /a/b/snapshots/ plus 32 hex chars plus
     * .qcow2, and with an empty subFolder a new file in /a/b. Each call gives a new path, so a
     * retried request writes elsewhere. An install path without a slash makes lastIndexOf return
     * -1 and substring throw.
     */
    private String makeNewInstallPathBeside(VolumeInventory volume, String subFolder) {
        String folder = volume.getInstallPath().substring(0, volume.getInstallPath().lastIndexOf('/'));
        return String.format("%s%s/%s.qcow2", folder, subFolder, UUID.randomUUID().toString().replace("-", ""));
    }

    /**
     * Returns the uuid of a host whose cluster is attached to this storage, or null when there is
     * none; the query has no ORDER BY, so which host comes first is up to the database.
     */
    private String findHostUuid() {
        List<String> hostUuids = base.dbf.getEntityManager()
                .createQuery("select h.uuid from HostVO h, PrimaryStorageClusterRefVO ref where h.clusterUuid = ref.clusterUuid and ref.primaryStorageUuid = :psUuid", String.class)
                .setParameter("psUuid", base.uuid)
                .getResultList();
        return hostUuids.isEmpty() ? null : hostUuids.get(0);
    }

    /**
     * An explicit hostUuid wins; otherwise findHostUuid queries on every send. With no host at
     * all, the service id is left null, the callback gets a failed SMP.1001 reply at once on the
     * caller's thread, and nothing goes on the bus.
     */
    private void sendToHost(Message msg, String hostUuid, CloudBusCallBack callback) {
        msg.setServiceId(hostUuid != null ? hostUuid : findHostUuid());
        if (msg.getServiceId() == null) {
            MessageReply reply = new MessageReply();
            reply.setError(new ErrorCode("SMP.1001", String.format("no host in the clusters attached to primary storage[uuid:%s]", base.uuid)));
            callback.run(reply);
            return;
        }
        base.bus.send(msg, callback);
    }

    /**
     * Sends cmd to path on the chosen host and turns the outcome into one completion call: a bus
     * failure passes its error through, an agent response with success false becomes SMP.1000
     * naming the path, host and agent error, and any other response is returned as the AgentRsp.
     */
    void httpCall(final String path, String hostUuid, AgentCmd cmd, final ReturnValueCompletion<AgentRsp> completion) {
        final KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setPath(path);
        msg.setCommand(cmd);
        sendToHost(msg, hostUuid, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                // Assumes a successful bus reply is a KVMHostAsyncHttpCallReply whose response is
                // an AgentRsp; anything else throws ClassCastException inside the callback.
                AgentRsp rsp = (AgentRsp) ((KVMHostAsyncHttpCallReply) reply).getResponse();
                if (rsp.success) {
                    completion.success(rsp);
                } else {
                    // msg.getServiceId() reads the host sendToHost chose, including one found by
                    // findHostUuid.
                    completion.fail(new ErrorCode("SMP.1000", String.format("%s failed on host[uuid:%s]: %s", path, msg.getServiceId(), rsp.error)));
                }
            }
        });
    }

    /**
     * Overload for callers that need no response data: it drops the AgentRsp and forwards success
     * or the error unchanged.
     */
    void httpCall(String path, String hostUuid, AgentCmd cmd, final Completion completion) {
        httpCall(path, hostUuid, cmd, new ReturnValueCompletion<AgentRsp>(completion) {
            @Override
            public void success(AgentRsp rsp) {
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Builds a Completion that answers with a reply made before the call; used where the agent
     * response holds nothing the reply needs, and any fields set on the reply in advance go back
     * as they are.
     */
    private <T extends MessageReply> Completion replyOnSuccess(final T reply, final ReturnValueCompletion<T> completion) {
        return new Completion(completion) {
            @Override
            public void success() {
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        };
    }

    /**
     * Sets up an ImageCache for the image's fixed cache path and starts its download; the caller's
     * completion is wrapped in KvmBackend$17 together with the cache, so what the caller finally
     * receives is decided there.
     */
    void downloadImageToCache(ImageInventory image, String backupStorageUuid, ReturnValueCompletion<String> completion) {
        ImageCache cache = new ImageCache();
        cache.image = image;
        cache.backupStorageUuid = backupStorageUuid;
        cache.primaryStorageInstallPath = makeCachedImageInstallUrl(image);
        cache.download(new KvmBackend$17(this, completion, new AsyncBackup[0], completion, cache));
    }

    /**
     * Hands the image, spec, volume and destination host to the KvmBackend$4 flow and wraps its
     * VolumeInventory result in an InstantiateVolumeOnPrimaryStorageReply; a null template spec
     * throws before the flow is built.
     */
    void handle(InstantiateVolumeOnPrimaryStorageMsg msg, final ReturnValueCompletion<InstantiateVolumeOnPrimaryStorageReply> completion) {
        VmInstanceSpec.ImageSpec ispec = msg.getTemplateSpec();
        new KvmBackend$4(this, ispec.getInventory(), new ReturnValueCompletion<VolumeInventory>(completion) {
            @Override
            public void success(VolumeInventory volume) {
                InstantiateVolumeOnPrimaryStorageReply reply = new InstantiateVolumeOnPrimaryStorageReply();
                reply.setVolume(volume);
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        }, ispec, msg.getVolume(), msg.getDestHostUuid()).start();
    }

    /**
     * Caches the template image from the selected backup storage and returns the path
     * downloadImageToCache reports; no volume is created here.
     */
    void handle(DownloadVolumeTemplateToPrimaryStorageMsg msg, final ReturnValueCompletion<DownloadVolumeTemplateToPrimaryStorageReply> completion) {
        VmInstanceSpec.ImageSpec spec = msg.getTemplateSpec();
        downloadImageToCache(spec.getInventory(), spec.getSelectedBackupStorage().getBackupStorageUuid(), new ReturnValueCompletion<String>(completion) {
            @Override
            public void success(String installPath) {
                DownloadVolumeTemplateToPrimaryStorageReply reply = new DownloadVolumeTemplateToPrimaryStorageReply();
                reply.setInstallPath(installPath);
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Follows the template download with the ISO spec; both use the same cache layout, so an image
     * fetched both as template and as ISO maps to one cache file.
     */
    void handle(DownloadIsoToPrimaryStorageMsg msg, final ReturnValueCompletion<DownloadIsoToPrimaryStorageReply> completion) {
        VmInstanceSpec.ImageSpec spec = msg.getIsoSpec();
        downloadImageToCache(spec.getInventory(), spec.getSelectedBackupStorage().getBackupStorageUuid(), new ReturnValueCompletion<String>(completion) {
            @Override
            public void success(String installPath) {
                DownloadIsoToPrimaryStorageReply reply = new DownloadIsoToPrimaryStorageReply();
                reply.setInstallPath(installPath);
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Deletes the cache file by recomputing its path from the ISO image, so the image's uuid and
     * format must match those used when it was cached.
     */
    void handle(DeleteIsoFromPrimaryStorageMsg msg, ReturnValueCompletion<DeleteIsoFromPrimaryStorageReply> completion) {
        httpCall(DELETE_BITS_PATH, null, new DeleteBitsCmd(makeCachedImageInstallUrl(msg.getIso())), replyOnSuccess(new DeleteIsoFromPrimaryStorageReply(), completion));
    }

    /**
     * Downloads straight into the data volume path without going through the image cache; msg and
     * installPath go to KvmBackend$6, which answers the caller.
     */
    void handle(DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion<DownloadDataVolumeToPrimaryStorageReply> completion) {
        String installPath = makeVolumeInstallUrl(msg.getVolumeUuid(), "Data");
        httpCall(DOWNLOAD_FROM_BACKUP_STORAGE_PATH, null, new CopyBitsCmd(msg.getBackupStorageRef().getInstallPath(), installPath),
                new KvmBackend$6(this, completion, new AsyncBackup[0], msg, installPath, completion));
    }

    /**
     * Deletes the file at the volume's recorded install path on a host found for the storage; the
     * reply comes through KvmBackend$5.
     */
    void handle(DeleteVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<DeleteVolumeOnPrimaryStorageReply> completion) {
        httpCall(DELETE_BITS_PATH, null, new DeleteBitsCmd(msg.getVolume().getInstallPath()), new KvmBackend$5(this, completion, new AsyncBackup[0], completion));
    }

    void handle(DeleteBitsOnPrimaryStorageMsg msg, ReturnValueCompletion<DeleteBitsOnPrimaryStorageReply> completion) {
        httpCall(DELETE_BITS_PATH, null, new DeleteBitsCmd(msg.getInstallPath()), new KvmBackend$7(this, completion, new AsyncBackup[0], completion));
    }

    /**
     * Same agent call as DeleteBitsOnPrimaryStorageMsg, but answered through replyOnSuccess with
     * an empty reply.
     */
    void handle(DeleteVolumeBitsOnPrimaryStorageMsg msg, ReturnValueCompletion<DeleteVolumeBitsOnPrimaryStorageReply> completion) {
        httpCall(DELETE_BITS_PATH, null, new DeleteBitsCmd(msg.getInstallPath()), replyOnSuccess(new DeleteVolumeBitsOnPrimaryStorageReply(), completion));
    }

    /**
     * Sent to UNLINK_BITS_PATH; the reply carries nothing but the outcome.
     */
    void handle(UnlinkBitsOnPrimaryStorageMsg msg, ReturnValueCompletion<UnlinkBitsOnPrimaryStorageReply> completion) {
        httpCall(UNLINK_BITS_PATH, null, new DeleteBitsCmd(msg.getInstallPath()), replyOnSuccess(new UnlinkBitsOnPrimaryStorageReply(), completion));
    }

    /**
     * The new path is computed before the call from the volume uuid and new type, so type Data
     * gives /mnt/smp/dataVolumes/u/u.qcow2 under mount path /mnt/smp for volume u; the agent links
     * the old file to it and the reply returns that path.
     */
    void handle(ChangeVolumeTypeOnPrimaryStorageMsg msg, ReturnValueCompletion<ChangeVolumeTypeOnPrimaryStorageReply> completion) {
        ChangeVolumeTypeOnPrimaryStorageReply reply = new ChangeVolumeTypeOnPrimaryStorageReply();
        reply.setInstallPath(makeVolumeInstallUrl(msg.getVolume().getUuid(), msg.getNewVolumeType()));
        httpCall(LINK_BITS_PATH, null, new CopyBitsCmd(msg.getVolume().getInstallPath(), reply.getInstallPath()), replyOnSuccess(reply, completion));
    }

    /**
     * Two steps in order: cache the template image, then create the new root file from the cache
     * path beside the current one. The new path is picked before the download, so the reply
     * already holds it when the create call succeeds, and a failed download skips the create call.
     */
    void handle(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, final ReturnValueCompletion<ReInitRootVolumeFromTemplateOnPrimaryStorageReply> completion) {
        final ReInitRootVolumeFromTemplateOnPrimaryStorageReply reply = new ReInitRootVolumeFromTemplateOnPrimaryStorageReply();
        reply.setNewVolumeInstallPath(makeNewInstallPathBeside(msg.getVolume(), ""));
        VmInstanceSpec.ImageSpec spec = msg.getTemplateSpec();
        downloadImageToCache(spec.getInventory(), spec.getSelectedBackupStorage().getBackupStorageUuid(), new ReturnValueCompletion<String>(completion) {
            @Override
            public void success(String pathInCache) {
                httpCall(CREATE_VOLUME_FROM_CACHE_PATH, null, new CopyBitsCmd(pathInCache, reply.getNewVolumeInstallPath()), replyOnSuccess(reply, completion));
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Answers at once with a fresh path under the volume's snapshots folder and makes no agent
     * call; each ask yields a different random path.
     */
    void handle(AskInstallPathForNewSnapshotMsg msg, ReturnValueCompletion<AskInstallPathForNewSnapshotReply> completion) {
        AskInstallPathForNewSnapshotReply reply = new AskInstallPathForNewSnapshotReply();
        reply.setSnapshotInstallPath(makeNewInstallPathBeside(msg.getVolumeInventory(), "/snapshots"));
        completion.success(reply);
    }

    /**
     * The snapshot path is generated like the one for AskInstallPathForNewSnapshotMsg, so it
     * differs from any path asked for earlier; the volume file goes as source, the new path as
     * destination, and the CopyBitsRsp size goes into the reply.
     */
    void handle(TakeSnapshotMsg msg, final ReturnValueCompletion<TakeSnapshotReply> completion) {
        final TakeSnapshotReply reply = new TakeSnapshotReply();
        reply.setInstallPath(makeNewInstallPathBeside(msg.getVolume(), "/snapshots"));
        httpCall(TAKE_SNAPSHOT_PATH, null, new CopyBitsCmd(msg.getVolume().getInstallPath(), reply.getInstallPath()), new ReturnValueCompletion<AgentRsp>(completion) {
            @Override
            public void success(AgentRsp rsp) {
                reply.setSize(((CopyBitsRsp) rsp).size);
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Collects every snapshot's primary storage path into one CheckBitsCmd, and the caller's
     * completion goes straight to the no-data httpCall; toList gives an unmodifiable list, and an
     * empty snapshot list still sends a call with no paths.
     */
    void handle(CheckSnapshotMsg msg, Completion completion) {
        List<String> paths = msg.getSnapshots().stream().map(VolumeSnapshotInventory::getPrimaryStorageInstallPath).toList();
        httpCall(CHECK_BITS_PATH, null, new CheckBitsCmd(paths), completion);
    }

    /**
     * Deletes the snapshot file at its primary storage path and answers with an empty reply.
     */
    void handle(DeleteSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<DeleteSnapshotOnPrimaryStorageReply> completion) {
        httpCall(DELETE_BITS_PATH, null, new DeleteBitsCmd(msg.getSnapshot().getPrimaryStorageInstallPath()), replyOnSuccess(new DeleteSnapshotOnPrimaryStorageReply(), completion));
    }

    /**
     * The reverted volume goes to a new random file in the volume's folder, not over the current
     * one; the reply returns that path and the size from the agent's CopyBitsRsp.
     */
    void handle(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, final ReturnValueCompletion<RevertVolumeFromSnapshotOnPrimaryStorageReply> completion) {
        final RevertVolumeFromSnapshotOnPrimaryStorageReply reply = new RevertVolumeFromSnapshotOnPrimaryStorageReply();
        reply.setNewVolumeInstallPath(makeNewInstallPathBeside(msg.getVolume(), ""));
        httpCall(REVERT_VOLUME_PATH, null, new CopyBitsCmd(msg.getSnapshot().getPrimaryStorageInstallPath(), reply.getNewVolumeInstallPath()), new ReturnValueCompletion<AgentRsp>(completion) {
            @Override
            public void success(AgentRsp rsp) {
                reply.setSize(((CopyBitsRsp) rsp).size);
                completion.success(reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Chooses by whether the target volume has a VM uuid. Without one, the snapshot and volume
     * paths go as a CheckBitsCmd to the offline merge path; with one, a
     * MergeVolumeSnapshotOnKvmMsg goes to a host. Either way the outcome and the empty reply go to
     * KvmBackend$14 or KvmBackend$15.
     */
    void handle(MergeVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<MergeVolumeSnapshotOnPrimaryStorageReply> completion) {
        MergeVolumeSnapshotOnPrimaryStorageReply reply = new MergeVolumeSnapshotOnPrimaryStorageReply();
        String snapshotPath = msg.getFrom().getPrimaryStorageInstallPath();
        String volumePath = msg.getTo().getInstallPath();
        if (msg.getTo().getVmInstanceUuid() == null) {
            httpCall(OFFLINE_MERGE_SNAPSHOT_PATH, null, new CheckBitsCmd(List.of(snapshotPath, volumePath)), new KvmBackend$14(this, completion, new AsyncBackup[0], completion, reply));
            // Returning here keeps the live merge below from also being sent.
            return;
        }

        // the volume is in use by a VM: the host merges it live
        MergeVolumeSnapshotOnKvmMsg kmsg = new MergeVolumeSnapshotOnKvmMsg();
        kmsg.setSrcPath(snapshotPath);
        kmsg.setDestPath(volumePath);
        // A null host uuid makes sendToHost look up a host per call; this is a plain bus message,
        // so its reply does not pass through httpCall's checks.
        sendToHost(kmsg, null, new KvmBackend$15(this, completion, new AsyncBackup[0], completion, reply));
    }

    /**
     * Sends the volume file as source and the snapshot file as destination to the commit path; the
     * reply carries no data.
     */
    void handle(CommitVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<CommitVolumeSnapshotOnPrimaryStorageReply> completion) {
        httpCall(COMMIT_SNAPSHOT_PATH, null, new CopyBitsCmd(msg.getVolume().getInstallPath(), msg.getSnapshot().getPrimaryStorageInstallPath()),
                replyOnSuccess(new CommitVolumeSnapshotOnPrimaryStorageReply(), completion));
    }

    /**
     * Builds the new data volume path from the message's volume uuid, then sends the snapshot file
     * and that destination to MERGE_SNAPSHOT_PATH; KvmBackend$13 receives installPath together
     * with the caller's completion.
     */
    void handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply> completion) {
        String installPath = makeVolumeInstallUrl(msg.getVolumeUuid(), "Data");
        httpCall(MERGE_SNAPSHOT_PATH, null, new CopyBitsCmd(msg.getSnapshot().getPrimaryStorageInstallPath(), installPath),
                new KvmBackend$13(this, completion, new AsyncBackup[0], installPath, completion));
    }

    /**
     * The backup storage path is derived without a host round trip: URL u and snapshot uuid s give
     * u/snapshots/s.qcow2; the agent uploads the snapshot's primary storage file there and the
     * reply returns that path.
     */
    void handle(BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg, ReturnValueCompletion<BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply> completion) {
        BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply reply = new BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply();
        reply.setBackupStorageInstallPath(String.format("%s/snapshots/%s.qcow2", msg.getBackupStorageUrl(), msg.getSnapshot().getUuid()));
        httpCall(UPLOAD_TO_BACKUP_STORAGE_PATH, null, new CopyBitsCmd(msg.getSnapshot().getPrimaryStorageInstallPath(), reply.getBackupStorageInstallPath()),
                replyOnSuccess(reply, completion));
    }
}
