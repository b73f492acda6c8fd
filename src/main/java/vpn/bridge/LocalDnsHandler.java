/*
 * A suspend lambda like ConnectionHandler: invoke copies it onto the given continuation and runs
 * the body at once. The body handles exactly one query and then closes the socket.
 */
package vpn.bridge;

import android.net.LocalSocket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Serves one connection of the local DNS socket: a query message in, the answer out, each with a
 * two-byte length before it as DNS over a stream does.
 */
public final class LocalDnsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalSocket socket;
    public final ProtectorThread thread;

    public LocalDnsHandler(LocalSocket socket, ProtectorThread thread, Continuation continuation) {
        super(2, continuation);
        this.socket = socket;
        this.thread = thread;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LocalDnsHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LocalDnsHandler(socket, thread, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // try-with-resources closes the socket after the answer is flushed or after any failure,
        // so each connection carries one query.
        try (LocalSocket socket = this.socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The prefix is read unsigned, 0 to 65535, so bytes 0x01 0x00 ask for a 256-byte
            // query. A peer that closes early makes the read throw EOFException.
            byte[] query = new byte[in.readUnsignedShort()];
            in.readFully(query);
            // thread.owner must implement DnsTarget, or this cast throws ClassCastException.
            byte[] answer = ((DnsTarget) thread.owner).resolve(query);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // writeShort writes the low 16 bits of the length, high byte first, which is what
            // readUnsignedShort expects on the other side.
            out.writeShort(answer.length);
            out.write(answer);
            out.flush();
        } catch (IOException e) {
            // invokeSuspend cannot declare IOException, so the failure leaves wrapped in an
            // unchecked exception for the coroutine machinery to handle.
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
