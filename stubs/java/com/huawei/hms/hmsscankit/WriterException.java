// Stand-in for Huawei's scan kit (not served by any registry): thrown when a code cannot be drawn
// from the given content and options.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
