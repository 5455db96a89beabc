package app.registry;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

// Stand-in for Firebase Crashlytics' MetaDataStore (Crashlytics is not served here): the session
// files it names are not read by anything, and custom keys and rollouts are not kept.

/** Writes a crash session's user data, keys and rollouts. */
public class UserMetadataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final FileStore fileStore;

    public UserMetadataStore(File root) {
        this.fileStore = new FileStore(root);
    }

    /**
     * Like writeList, this is empty in the stub, while Crashlytics' MetaDataStore writes keys and
     * rollouts to files of the session.
     */
    public void writeKeys(String sessionId, Map keys, boolean internal) {
    }

    public void writeList(String sessionId, List rollouts) {
    }

    /** The files of each session, under one root directory. */
    public static class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
