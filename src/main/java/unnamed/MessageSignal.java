package unnamed;

import com.google.protobuf.micro.MessageMicro;

public final class MessageSignal implements MessageCallback {
    public final Object[] waitObject;

    public MessageSignal(Object[] objArr) {
        this.waitObject = objArr;
    }

    // Stores the received message and wakes the threads waiting on the array.
    @Override
    public final void onMessage(MessageMicro messageMicro) {
        Object[] objArr = this.waitObject;
        // The slot is written before the monitor is released, so a waiter that wakes and takes the
        // lock sees the message.
        objArr[0] = messageMicro;
        // notifyAll needs the array's monitor, or it throws IllegalMonitorStateException.
        synchronized (objArr) {
            objArr.notifyAll();
        }
    }
}
