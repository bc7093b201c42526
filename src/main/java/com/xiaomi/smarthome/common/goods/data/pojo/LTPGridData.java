package com.xiaomi.smarthome.common.goods.data.pojo;

/**
 * A limited-time purchase, as the host shares it per gid in JSON. The times are in seconds.
 */
public class LTPGridData {
    public int mToFetch;
    public long mStartTime;
    public long mEndTime;
}
