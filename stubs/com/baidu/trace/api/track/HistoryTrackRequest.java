// Stand-in for the Baidu Trace SDK's HistoryTrackRequest: which entity's track, which time window and page.
package com.baidu.trace.api.track;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;

/**
 * Tag and service id are plain fields of this stub, unlike the Baidu Trace SDK, where the request
 * inherits them from a shared base request class.
 */
public class HistoryTrackRequest {
    private int tag;
    private long serviceId;
    private String entityName;
    private boolean processed;
    private ProcessOption processOption;
    private int pageSize = 100;
    private int pageIndex = 1;
    private long startTime;
    private long endTime;
    private SupplementMode supplementMode = SupplementMode.no_supplement;
    private double lowSpeedThreshold;
    private SortType sortType = SortType.asc;
    private CoordType coordTypeOutput = CoordType.bd09ll;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public ProcessOption getProcessOption() {
        return processOption;
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** Seconds since the epoch. */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public SupplementMode getSupplementMode() {
        return supplementMode;
    }

    public void setSupplementMode(SupplementMode supplementMode) {
        this.supplementMode = supplementMode;
    }

    public double getLowSpeedThreshold() {
        return lowSpeedThreshold;
    }

    public void setLowSpeedThreshold(double lowSpeedThreshold) {
        this.lowSpeedThreshold = lowSpeedThreshold;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public CoordType getCoordTypeOutput() {
        return coordTypeOutput;
    }

    public void setCoordTypeOutput(CoordType coordTypeOutput) {
        this.coordTypeOutput = coordTypeOutput;
    }
}
