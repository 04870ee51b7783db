/*
 * Reads identity values of the local machine, its host name and a hardware MAC address, for
 * comparison with values stored in a license. Lookup errors from java.net are rethrown as
 * LicensingException carrying only their message.
 */
package com.prirovan.licensing;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

/**
 * Description: Server information retreiving class
 */
public class Util
{
    public static String getServerName() throws LicensingException
    {
        InetAddress ip;
        try
        {
            // Failure to resolve the local host becomes a LicensingException.
            ip = InetAddress.getLocalHost();
        }
        catch(UnknownHostException e)
        {
            throw new LicensingException(e.getMessage());
        }

        return ip.getHostName();
    }

    public static String getAddressMAC() throws LicensingException
    {
        // Stays empty when no interface reports an address, so callers get an empty string rather
        // than null.
        String macAddress = "";
        Enumeration<NetworkInterface> networks;
        try
        {
            networks = NetworkInterface.getNetworkInterfaces();
            byte[] mac = null;
            // Stops at the first interface with a six-byte address whose second byte is not 0xFF;
            // if none qualifies, the last interface read decides the result.
            while(networks.hasMoreElements() && (mac == null || mac.length != 6 || mac[1] == -1))
            {
                NetworkInterface network = networks.nextElement();
                mac = network.getHardwareAddress();
            }

            if (mac != null)
            {
                for (int i = 0; i < mac.length; i++)
                {
                    // Each byte becomes two uppercase hex digits with no separator, so bytes 0x0A
                    // and 0xFF give "0AFF" and a six-byte address gives twelve characters.
                    macAddress += String.format("%02X", mac[i]);
                }
            }
            else
            {
                // Only printed; the method still returns the empty string.
                System.out.println("Address doesn't exist or is not accessible.");
            }
        }
        catch(SocketException e)
        {
            throw new LicensingException(e.getMessage());
        }

        return macAddress;
    }
}
