/*
 * Serves as the bus service of one host uuid and performs each agent command directly on local
 * files, reporting sizes read from the files and turning any IOException into a failed response.
 */
package org.fenlario.kvm;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.storage.primary.smp.KvmBackend;

/**
 * Stand-in for a KVM host and its storage agent, which this project does not include. It is the
 * bus service of one host uuid and carries out each agent command on real files, the mount point
 * and the backup storages being local folders: copy, link, delete, check, with sizes read from the
 * files. A missing file gives a failed response. In this plain model every file holds its whole
 * data, so a snapshot is a copy of its volume and merging one is checking both files.
 */
public class KvmHostSimulator {
    private final CloudBus bus;

    public KvmHostSimulator(String hostUuid, CloudBus bus) {
        this.bus = bus;
        bus.registerService(hostUuid, this::handle);
    }

    private void handle(Message msg) {
        if (msg instanceof MergeVolumeSnapshotOnKvmMsg merge) {
            KvmBackend.AgentRsp rsp = execute(KvmBackend.CHECK_BITS_PATH, new KvmBackend.CheckBitsCmd(List.of(merge.getSrcPath(), merge.getDestPath())));
            MessageReply reply = new MessageReply();
            if (!rsp.success) {
                reply.setError(new ErrorCode("HOST.1000", rsp.error));
            }
            bus.reply(msg, reply);
            return;
        }

        KVMHostAsyncHttpCallMsg call = (KVMHostAsyncHttpCallMsg) msg;
        KVMHostAsyncHttpCallReply reply = new KVMHostAsyncHttpCallReply();
        reply.setResponse(execute(call.getPath(), call.getCommand()));
        bus.reply(msg, reply);
    }

    private KvmBackend.AgentRsp execute(String path, Object command) {
        KvmBackend.AgentRsp rsp = new KvmBackend.AgentRsp();
        try {
            switch (path) {
                case KvmBackend.DOWNLOAD_FROM_BACKUP_STORAGE_PATH, KvmBackend.UPLOAD_TO_BACKUP_STORAGE_PATH, KvmBackend.CREATE_VOLUME_FROM_CACHE_PATH,
                     KvmBackend.TAKE_SNAPSHOT_PATH, KvmBackend.REVERT_VOLUME_PATH, KvmBackend.COMMIT_SNAPSHOT_PATH -> {
                    KvmBackend.CopyBitsRsp copyRsp = new KvmBackend.CopyBitsRsp();
                    copyRsp.size = copy((KvmBackend.CopyBitsCmd) command);
                    rsp = copyRsp;
                }
                case KvmBackend.MERGE_SNAPSHOT_PATH -> {
                    KvmBackend.MergeSnapshotRsp mergeRsp = new KvmBackend.MergeSnapshotRsp();
                    mergeRsp.size = copy((KvmBackend.CopyBitsCmd) command);
                    mergeRsp.actualSize = mergeRsp.size;
                    rsp = mergeRsp;
                }
                case KvmBackend.LINK_BITS_PATH -> {
                    KvmBackend.CopyBitsCmd cmd = (KvmBackend.CopyBitsCmd) command;
                    Path link = Path.of(cmd.dstPath);
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, Path.of(cmd.srcPath));
                }
                case KvmBackend.DELETE_BITS_PATH, KvmBackend.UNLINK_BITS_PATH -> Files.delete(Path.of(((KvmBackend.DeleteBitsCmd) command).path));
                case KvmBackend.CHECK_BITS_PATH, KvmBackend.OFFLINE_MERGE_SNAPSHOT_PATH -> {
                    for (String file : ((KvmBackend.CheckBitsCmd) command).paths) {
                        if (!Files.exists(Path.of(file))) {
                            throw new NoSuchFileException(file);
                        }
                    }
                }
                default -> throw new IOException("no agent path " + path);
            }
        } catch (IOException e) {
            rsp.success = false;
            rsp.error = e.toString();
        }
        return rsp;
    }

    private long copy(KvmBackend.CopyBitsCmd cmd) throws IOException {
        Path dst = Path.of(cmd.dstPath);
        Files.createDirectories(dst.getParent());
        Files.copy(Path.of(cmd.srcPath), dst, StandardCopyOption.REPLACE_EXISTING);
        return Files.size(dst);
    }
}
