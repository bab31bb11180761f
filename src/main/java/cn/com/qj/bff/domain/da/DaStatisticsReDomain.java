/*
 * Carries one statistics row, a single paid-in amount, read from the gateway's page query by
 * DaStatisticsService.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 统计
 */
public class DaStatisticsReDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 3211236457680472L;

	/**
	 * BigDecimal keeps the amount exact.
	 */
	private BigDecimal paidIn;

	public BigDecimal getPaidIn() {
		return paidIn;
	}
	public void setPaidIn(BigDecimal paidIn) {
		this.paidIn = paidIn;
	}
}
