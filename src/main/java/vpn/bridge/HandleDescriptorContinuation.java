/*
 * Continuation that resumes EVService.handleDescriptor: invokeSuspend saves the resumed value and
 * sets the top bit of resumeFlags. It then calls handleDescriptor again with a null first argument
 * and this object, and returns that call's outcome unchanged.
 */
package vpn.bridge;

import com.eva.proxy.dw.EVService;

import java.io.FileDescriptor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleDescriptorContinuation extends ContinuationImpl {
    public FileDescriptor descriptor;
    public String label;
    public int resumeLabel;
    public Object result;
    public int resumeFlags;
    public final EVService service;

    public HandleDescriptorContinuation(EVService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = result;
        this.result = obj;
        resumeFlags |= Integer.MIN_VALUE;
        Object object;
        object = service.handleDescriptor(null, this);
        return object;
    }
}
