package www.sunth.cn.qsystem;

/**
 * Getters and setters are package-private, so only classes in this package can read or fill these
 * values.
 */
public class QSystemMemInfo {

    /**
     * 当前可用内存
     */
    private long freeMemory;

    /**
     * 总内存
     */
    private long totalMemory;

    /**
     * 内存信息获取类，保存各种内存大小信息
     */
    public QSystemMemInfo() {

    }

    /**
     * 获取总内存大小（单位为bytes）
     *
     * @return long 总内存大小
     */
    long getTotalMemory() {
        return totalMemory;
    }

    /**
     * 设置总内存大小（单位为bytes）
     *
     * @param total long 总内存大小
     */
    void setTotalMemory(long total) {
        this.totalMemory = total;
    }

    /**
     * 获取当前可用内存大小（单位为bytes）
     *
     * @return long 当前可用内存大小
     */
    long getFreeMemory() {
        return freeMemory;
    }

    /**
     * 设置当前可用内存大小（单位为bytes）
     *
     * @param free long 当前可用内存大小
     */
    void setFreeMemory(long free) {
        // Free memory is not checked against the total. Both start at 0, which also reads as no
        // memory at all.
        this.freeMemory = free;
    }

}
