/*
 * Bundles a per-user list with three count-and-amount pairs, one each for distributors, mechanisms
 * and corporate channels. Nothing here derives a total from the list, and every setter stores its
 * value as given.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 销售员业绩汇总
 */
public class DaStatisticsSumDomain extends BaseDomain implements Serializable{

	private static final long serialVersionUID = 3233951536825505L;

	/**
	 * The getter returns this same list, so changes made through it show here too.
	 */
	private List<DaStatisticsUserDomain> daStatisticsUserDomainList;
	/**
	 * A boxed Integer is null until set, which differs from a count of zero. It pairs with
	 * distributorSumMoney.
	 */
	private Integer distributorNum;
	/**
	 * The amount is kept as BigDecimal so sums stay exact, and it is also null until set.
	 */
	private BigDecimal distributorSumMoney;
	/**
	 * Count that pairs with mechanismSumMoney, boxed like the others.
	 */
	private Integer mechanismNum;
	private BigDecimal mechanismSumMoney;
	/**
	 * Count that pairs with corporateChannelsSumMoney.
	 */
	private Integer corporateChannelsNum;
	private BigDecimal corporateChannelsSumMoney;

	public List<DaStatisticsUserDomain> getDaStatisticsUserDomainList() {
		return daStatisticsUserDomainList;
	}
	public void setDaStatisticsUserDomainList(List<DaStatisticsUserDomain> daStatisticsUserDomainList) {
		this.daStatisticsUserDomainList = daStatisticsUserDomainList;
	}
	public Integer getDistributorNum() {
		return distributorNum;
	}
	public void setDistributorNum(Integer distributorNum) {
		this.distributorNum = distributorNum;
	}
	public BigDecimal getDistributorSumMoney() {
		return distributorSumMoney;
	}
	public void setDistributorSumMoney(BigDecimal distributorSumMoney) {
		this.distributorSumMoney = distributorSumMoney;
	}
	public Integer getMechanismNum() {
		return mechanismNum;
	}
	public void setMechanismNum(Integer mechanismNum) {
		this.mechanismNum = mechanismNum;
	}
	public BigDecimal getMechanismSumMoney() {
		return mechanismSumMoney;
	}
	public void setMechanismSumMoney(BigDecimal mechanismSumMoney) {
		this.mechanismSumMoney = mechanismSumMoney;
	}
	public Integer getCorporateChannelsNum() {
		return corporateChannelsNum;
	}
	public void setCorporateChannelsNum(Integer corporateChannelsNum) {
		this.corporateChannelsNum = corporateChannelsNum;
	}
	public BigDecimal getCorporateChannelsSumMoney() {
		return corporateChannelsSumMoney;
	}
	public void setCorporateChannelsSumMoney(BigDecimal corporateChannelsSumMoney) {
		this.corporateChannelsSumMoney = corporateChannelsSumMoney;
	}
}
