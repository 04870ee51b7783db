/*
 * Runs the license manager against the real system preferences root. Before each test,
 * saveInstalledLicense copies every key and value of the root node into a map. After each test,
 * restoreInstalledLicense deletes the keys that were added and writes back every saved value, so
 * an install or uninstall done by one test does not carry into the next. Only the root node's own
 * keys are saved, not its child nodes.
 */
package com.prirovan.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prirovan.licensing.core.KeyStoreParamImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Description: The library's jobs as a PriroVan product calls them. The installed license lives
 * under the system preferences root, which each test leaves as it found it.
 */
public class PriroVanLicenseManagerTest
{
    private final IPriroVanLicenseManager manager = new PriroVanLicenseManager();
    private final Preferences root = Preferences.systemRoot();
    /**
     * JUnit 4 makes a new test instance for each test method, so this map starts empty every time
     * and holds only the keys seen before the current test.
     */
    private final Map<String, String> saved = new HashMap<>();

    @Before
    public void saveInstalledLicense() throws Exception
    {
        for (String key : root.keys())
        {
            saved.put(key, root.get(key, null));
        }
    }

    @After
    public void restoreInstalledLicense() throws Exception
    {
        // Keys the test added are removed here. Keys it changed or deleted are written back by the
        // loop below.
        for (String key : root.keys())
        {
            if (!saved.containsKey(key))
            {
                root.remove(key);
            }
        }
        for (Map.Entry<String, String> entry : saved.entrySet())
        {
            root.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * With no license installed, the manager reports the trial with 20 licensed users and 20 total
     * users.
     */
    private void assertTrial() throws LicensingException
    {
        LicenseInfoVO license = manager.getLicenseInfo();
        assertEquals(ProductCode.TRIAL, license.getProductCode());
        assertEquals(20, license.getLicensedUsers());
        assertEquals(20, license.getTotalUsers());
    }

    @Test
    public void reportsTheTrialWhenNoLicenseIsInstalled() throws LicensingException
    {
        // Uninstalling first makes the result independent of any license already on this machine.
        // The @After method puts that license back afterwards.
        manager.uninstallLicenseKey();

        assertTrial();
    }

    @Test
    public void refusesToInstallAFileThatIsNotALicense() throws Exception
    {
        manager.uninstallLicenseKey();
        // Plain text in a temporary file has to be refused with the install-failure prefix.
        // Because the test uninstalled first, the closing assertTrial shows that the failed
        // install left nothing behind.
        File notALicense = File.createTempFile("prirovan", ".lic");
        notALicense.deleteOnExit();
        Files.write(notALicense.toPath(), "not a license".getBytes("UTF-8"));

        try
        {
            manager.installLicenseKey(notALicense);
            fail("a file that is not a signed license was installed");
        }
        catch (LicensingException ex)
        {
            assertTrue(ex.getMessage(), ex.getMessage().startsWith("Could not install license certificate"));
        }
        assertTrial();
    }

    @Test
    public void cannotGenerateAKeyWithoutTheKeyStore()
    {
        // Every field is filled in. The test expects generateLicenceKey to fail with the "Could
        // not create license key" prefix when no key store is available.
        LicenseInfoVO license = new LicenseInfoVO();
        license.setProductCode(ProductCode.BCAL);
        license.setTotalUsers(5);
        license.setLicensedUsers(5);
        license.setVersion(1);
        license.setKeyType("FULL");
        license.setCustomerName("Customer");
        license.setMacAddress("001A2B3C4D5E");
        license.setComputerName("server");
        license.setExpirationDate(new Date());

        try
        {
            manager.generateLicenceKey(license);
            fail("a key was generated with no key store");
        }
        catch (LicensingException ex)
        {
            assertTrue(ex.getMessage(), ex.getMessage().startsWith("Could not create license key"));
        }
    }

    @Test
    public void checksTheLicenseAgainstThisMachine() throws LicensingException
    {
        // Appending "00" or "-other" gives a value that starts with this machine's value but is
        // longer. It has to be rejected, so a value that only begins with the right one does not
        // pass.
        assertTrue(manager.validateMacAddress(Util.getAddressMAC()));
        assertFalse(manager.validateMacAddress(Util.getAddressMAC() + "00"));
        assertTrue(manager.validateServerName(Util.getServerName()));
        assertFalse(manager.validateServerName(Util.getServerName() + "-other"));
    }

    @Test
    public void mapsEachProductIdBackButNotTheTrial()
    {
        // Each code except TRIAL has to map back to itself through getId and parseType.
        for (ProductCode code : ProductCode.values())
        {
            if (code != ProductCode.TRIAL)
            {
                assertEquals(code, ProductCode.parseType(code.getId()));
            }
        }
        try
        {
            ProductCode.parseType(ProductCode.TRIAL.getId());
            fail("the trial's id was mapped");
        }
        catch (RuntimeException ex)
        {
            // The message shows that TRIAL's id is 0, and that parseType throws for it instead of
            // returning TRIAL.
            assertEquals("Invalid Product Code Id:0", ex.getMessage());
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void reportsAMissingKeyStoreAsFileNotFound() throws Exception
    {
        // getStream is expected to throw FileNotFoundException when the key store file name does
        // not exist.
        new KeyStoreParamImpl("alias", "store1", null, "missing.ks").getStream();
    }
}
