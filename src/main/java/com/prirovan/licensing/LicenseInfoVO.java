/*
 * Carries the values of one license between callers and the license manager as plain fields with
 * getters and setters. It does no checks and derives nothing, and unset fields keep Java's
 * defaults of zero and null. The manager's getLicenseInfo returns one, and generateLicenceKey
 * takes a filled one.
 */
package com.prirovan.licensing;

import java.util.Date;

/**
 * Description: Value object with the values a PriroVan license holds
 */
public class LicenseInfoVO
{
    /**
     * TRIAL marks the trial license, for which the example program skips the MAC address and
     * server name checks.
     */
    private ProductCode productCode;
    private int totalUsers;
    private int licensedUsers;
    private int version;
    private String keyType;
    private String customerName;
    /**
     * The example passes this to validateMacAddress, and the tests fill it with twelve hex digits
     * and no separators.
     */
    private String macAddress;
    /**
     * The example passes this to validateServerName, to be checked against this machine's name.
     */
    private String computerName;
    private Date expirationDate;

    public ProductCode getProductCode()
    {
        return productCode;
    }

    public void setProductCode(ProductCode productCode)
    {
        this.productCode = productCode;
    }

    public int getTotalUsers()
    {
        return totalUsers;
    }

    public void setTotalUsers(int totalUsers)
    {
        this.totalUsers = totalUsers;
    }

    public int getLicensedUsers()
    {
        return licensedUsers;
    }

    public void setLicensedUsers(int licensedUsers)
    {
        this.licensedUsers = licensedUsers;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public String getKeyType()
    {
        return keyType;
    }

    public void setKeyType(String keyType)
    {
        this.keyType = keyType;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    public String getMacAddress()
    {
        return macAddress;
    }

    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }

    public String getComputerName()
    {
        return computerName;
    }

    public void setComputerName(String computerName)
    {
        this.computerName = computerName;
    }

    public Date getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object also show through
     * getExpirationDate.
     */
    public void setExpirationDate(Date expirationDate)
    {
        this.expirationDate = expirationDate;
    }
}
