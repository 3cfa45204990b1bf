// Stand-in: the Sunmi printer service's result callback (the code passes none).
package woyou.aidlservice.jiuiv5;

import android.os.IInterface;

public interface ICallback extends IInterface {
}
